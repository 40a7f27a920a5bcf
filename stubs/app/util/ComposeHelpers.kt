// Stands in for Compose's Composer.materialize(modifier) (invented app.util.ComposeHelpers).
package app.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ComposeHelpers {
    @JvmStatic fun materializeModifier(p: runtime.Composer, modifier: Modifier) = p.c.materialize(modifier)
}
