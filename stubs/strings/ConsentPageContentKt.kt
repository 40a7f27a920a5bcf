// Stands in for Compose's stringResource as the cards name it (invented strings.ConsentPageContentKt).
package strings

import androidx.compose.ui.res.stringResource

object ConsentPageContentKt {
    @JvmStatic fun stringResource(id: Int, p: runtime.Composer) = p.call { stringResource(id) }
}
