/*
 * Wraps a coroutine context as a closeable scope; close passes that context to G_2.i with a null
 * second argument.
 */
package app.scope

import app.coroutines.h_2
import t9.E_2
import t9.G_2

class CoroutineScopeHolder(val coroutineContext: h_2) : AutoCloseable, E_2 {
    override fun close() {
        G_2.i(coroutineContext, null)
    }

    override fun z(): h_2 = coroutineContext
}
