// Stands in for Compose's Alignment.Start, the empty Modifier and Composer.materialize as the call-log card names them (invented ui.*).
package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object Alignments {
    @JvmField val start = androidx.compose.ui.Alignment.Start
}

object Modifiers {
    @JvmField val empty: Modifier = Modifier
}

object ModifierMaterializer {
    @JvmStatic fun materialize(p: runtime.UiComposer, modifier: Modifier) = p.c.materialize(modifier)
}
