// Stands in for material3's dynamicTonalPalette(context) (R8 name V.v0_2.i).
package V

import android.content.Context
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object v0_2 {
    @JvmStatic fun i(context: Context) = J1_2(dynamicLightColorScheme(context), dynamicDarkColorScheme(context))

    // Appended: d = HorizontalDivider(modifier, thickness, color) (mask 2: default thickness).
    @JvmStatic fun d(modifier: Modifier, thickness: Float, color: Long, composer: Y.p_2, changed: Int, mask: Int) = runtime.Composer(composer.c).call {
        HorizontalDivider(modifier, if (mask and 2 != 0) DividerDefaults.Thickness else thickness.dp, Color(color.toULong()))
    }
}
