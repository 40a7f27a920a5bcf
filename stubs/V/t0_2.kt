// Stands in for androidx.compose.material3.ProgressIndicatorKt (R8 name V.t0_2): a = CircularProgressIndicator(modifier, color, strokeWidth).
package V

import Y.p_2
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object t0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: p_2, changed: Int, mask: Int) {
        // trackColor and strokeCap are ignored here.
        val content: @Composable () -> Unit = { CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp) }
        (content as (Composer, Int) -> Unit)(composer.c, 0)
    }
}
