/*
 * Suspension frame for InterceptorChain.resolve that keeps the chain and engine between
 * suspensions. Resuming stores the value, sets the sign bit of label, and calls resolve again on
 * the owning chain with this frame.
 */
package app.image;

import coroutines.SuspendFrame;

public final class ResolveContinuation extends SuspendFrame {
    public InterceptorChain chain;
    public ImageEngine engine;
    public Object result;
    public int label;
    public final InterceptorChain owner;

    public ResolveContinuation(InterceptorChain owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
