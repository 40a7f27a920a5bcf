// Stands in for kotlinx.coroutines' builders under invented names (app.concurrent): launch, runBlocking, CoroutineScope(context), Dispatchers.IO, Job.
package app.concurrent

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias TaskJob = Job

object AppDispatchers {
    val background: CoroutineContext get() = Dispatchers.IO
}

object CoroutineBuilderKt {
    /** launch(context, start, block) with R8's default mask: null context and start take the defaults. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(context, block)

    fun scope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
