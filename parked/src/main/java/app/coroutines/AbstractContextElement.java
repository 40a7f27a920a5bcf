/*
 * Base for a context element that is itself a one-entry context. fold applies the operation once
 * to this element. get, minusKey and plus pass this element to the ContextElements helpers. The
 * key is fixed at construction and returned by getKey.
 */
package app.coroutines;

import contexts.ContextElements;
import functions.Function2;

public abstract class AbstractContextElement implements Element {
    public final Key key;

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public Element get(Key key) {
        return ContextElements.getElement(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return ContextElements.minusKey(this, key);
    }

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElements.plus(this, context);
    }
}
