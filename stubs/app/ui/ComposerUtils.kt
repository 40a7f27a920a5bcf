// Stands in for Compose's SnapshotStateKt (invented name app.ui.ComposerUtils): stateOf is mutableStateOf.
package app.ui

import androidx.compose.runtime.mutableStateOf

object ComposerUtils {
    fun <T> stateOf(value: T) = mutableStateOf(value)
}
