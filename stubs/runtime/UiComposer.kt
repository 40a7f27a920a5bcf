// Stands in for Compose's Composer as the call-log card names it (invented runtime.UiComposer): the same wrapper, other member names.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

class UiComposer(c: androidx.compose.runtime.Composer) : Composer(c) {
    val compositeKeyHash get() = c.compoundKeyHash
    fun currentLocals() = c.currentCompositionLocalMap
    fun endNode(isNode: Boolean) = end(isNode)
}
