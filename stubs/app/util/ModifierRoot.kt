// Stands in for the empty Modifier (invented app.util.ModifierRoot).
package app.util

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField val instance: Modifier = Modifier
}
