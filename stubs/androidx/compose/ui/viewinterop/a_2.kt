// Stands in for androidx.compose.ui.viewinterop.AndroidView_androidKt (R8 name viewinterop.a_2): b = AndroidView(factory, modifier, update).
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(factory: (Context) -> View, modifier: Modifier, update: ((View) -> Unit)?, composer: Y.p_2, changed: Int) {
        val content: @Composable () -> Unit = { AndroidView(factory, modifier, update ?: {}) }
        (content as (Composer, Int) -> Unit)(composer.c, 0)
    }
}
