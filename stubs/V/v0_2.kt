// Stands in for material3's dynamicTonalPalette(context) (R8 name V.v0_2.i).
package V

import android.content.Context
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme

object v0_2 {
    @JvmStatic fun i(context: Context) = J1_2(dynamicLightColorScheme(context), dynamicDarkColorScheme(context))
}
