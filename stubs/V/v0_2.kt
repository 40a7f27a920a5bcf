// Stands in for material3's dynamicTonalPalette(context) (R8 name V.v0_2.i).
package V

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.ui.unit.dp

object v0_2 {
    @JvmStatic fun i(context: Context) = J1_2(dynamicLightColorScheme(context), dynamicDarkColorScheme(context))

    // b = Card(modifier, shape, colors, elevation, content), g = CardDefaults.cardColors(containerColor).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(modifier: Modifier, shape: Shape, colors: CardColors, elevation: Any?, content: Any, composer: Y.p_2, changed: Int, mask: Int) {
        // elevation is ignored, so the card takes CardDefaults' default elevation.
        val card: @Composable () -> Unit = { Card(modifier, shape, colors, content = content as @Composable ColumnScope.() -> Unit) }
        (card as (Composer, Int) -> Unit)(composer.c, 0)
    }

    @JvmStatic fun g(containerColor: Long, composer: Y.p_2, changed: Int): CardColors {
        var colors: CardColors? = null
        val read: @Composable () -> Unit = { colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
        @Suppress("UNCHECKED_CAST") (read as (Composer, Int) -> Unit)(composer.c, 0)
        return colors!!
    }

    // d = HorizontalDivider(modifier, thickness, color) with its default mask (bit 1 thickness).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(modifier: Modifier, thickness: Float, color: Long, composer: Y.p_2, changed: Int, mask: Int) {
        val divider: @Composable () -> Unit = { HorizontalDivider(modifier, if (mask and 2 != 0) DividerDefaults.Thickness else thickness.dp, Color(color.toULong())) }
        (divider as (Composer, Int) -> Unit)(composer.c, 0)
    }
}
