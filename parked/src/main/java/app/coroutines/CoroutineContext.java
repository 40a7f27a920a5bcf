/*
 * Keyed set of elements that can be folded, looked up, reduced by key or combined with another
 * context.
 */
package app.coroutines;

import functions.Function2;

public interface CoroutineContext {
    Object fold(Object initial, Function2 operation);

    Element get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);
}
