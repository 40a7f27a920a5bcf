// Stands in for material3's TypographyKt (R8 name V.N1_2): a = LocalTypography, read as V.M1_2 (MaterialTheme.typography).
package V

import Y.V0_2
import Y.p_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object N1_2 {
    @JvmField val a = object : V0_2(null) {
        @Suppress("UNCHECKED_CAST")
        override fun get(composer: p_2): Any? {
            val read: @Composable () -> Typography = { MaterialTheme.typography }
            return M1_2((read as (Composer, Int) -> Typography)(composer.c, 0))
        }
    }
}
