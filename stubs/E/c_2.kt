// Stands in for androidx.compose.foundation.layout.SpacerKt (R8 name E.c_2): b = Spacer(modifier).
package E

import Y.p_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object c_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(composer: p_2, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit)(composer.c, 0)
    }
}
