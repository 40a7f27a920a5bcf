// Stands in for androidx.compose.ui.text.font.Font(resId, weight) (R8 name V4.b_2.a).
package V4

import Y0.z_2
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object b_2 {
    @JvmStatic fun a(resId: Int, weight: FontWeight) = z_2(Font(resId, weight))

    // b = Image(painter, ...) with its default mask (bit 3 alignment, bit 5 alpha).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale,
                     alpha: Float, composer: Y.p_2, changed: Int, mask: Int) {
        val image: @Composable () -> Unit = {
            Image(painter, contentDescription, modifier, if (mask and 8 != 0) Alignment.Center else alignment!!, contentScale,
                if (mask and 32 != 0) 1f else alpha)
        }
        (image as (Composer, Int) -> Unit)(composer.c, 0)
    }
}
