// Stands in for kotlinx.coroutines.BuildersKt (R8 name t9.G_2): z = launch(scope, context, start, block) with its default mask.
package t9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object G_2 {
    /**
     * start is ignored, so the job always starts DEFAULT, even when LAZY is passed.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun z(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: Any, mask: Int) =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
