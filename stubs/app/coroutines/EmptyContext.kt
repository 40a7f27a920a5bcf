// Stands in for kotlin.coroutines.EmptyCoroutineContext (invented name app.coroutines.EmptyContext).
package app.coroutines

object EmptyContext {
    @JvmField val INSTANCE = kotlin.coroutines.EmptyCoroutineContext
}
