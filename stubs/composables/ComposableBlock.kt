// Stands in for Compose runtime's ComposableLambdaImpl constructor (R8 name composables.ComposableBlock):
// hands on to androidx.compose.runtime.internal.composableLambdaInstance.
package composables

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableBlock(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
