/*
 * Callback that is resumed with a result and reports the coroutine context it runs in.
 */
package app.coroutines;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
