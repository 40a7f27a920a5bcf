// Stands in for Compose's Composer as the cards name it (invented runtime.Composer): a wrapper of the real one.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal

open class Composer(@JvmField val c: androidx.compose.runtime.Composer) {
    // shouldExecute(parametersChanged, flags) as runtime 1.7 spells it
    fun shouldExecute(flags: Int, parametersChanged: Boolean) = parametersChanged || !c.skipping
    val compoundKeyHash get() = c.compoundKeyHash
    fun currentLocalMap() = c.currentCompositionLocalMap
    fun startReusableNode() = c.startReusableNode()
    val inserting get() = c.inserting
    fun <T> createNode(factory: () -> T) = c.createNode(factory)
    fun useNode() = c.useNode()
    fun rememberedValue() = c.rememberedValue()
    fun updateRememberedValue(value: Any?) = c.updateRememberedValue(value)
    /** Closes a node (true) or a replace group (false). */
    fun end(isNode: Boolean) = if (isNode) c.endNode() else c.endReplaceGroup()
    fun skipToGroupEnd() = c.skipToGroupEnd()
    fun <T> consume(local: CompositionLocal<T>) = c.consume(local)
    fun changed(value: Any?) = c.changed(value)
    fun changedInstance(value: Any?) = c.changedInstance(value)
    fun startReplaceGroup(key: Int) = c.startReplaceGroup(key)

    /** Runs a composable block at this point of the composition: how the stand-ins call Compose's composables. */
    @Suppress("UNCHECKED_CAST")
    fun <T> call(block: @Composable () -> T): T = (block as (androidx.compose.runtime.Composer, Int) -> T)(c, 0)
}
