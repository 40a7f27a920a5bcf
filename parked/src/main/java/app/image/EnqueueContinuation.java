/*
 * Suspension frame for ImageEngine.enqueue that holds the engine and interceptor chain between
 * suspensions. On resume it stores the value, sets the sign bit of label, and re-enters enqueue
 * with this frame.
 */
package app.image;

import coroutines.SuspendFrame;

public final class EnqueueContinuation extends SuspendFrame {
    public ImageEngine engine;
    public InterceptorChain chain;
    public Object result;
    public int label;
    public final ImageEngine owner;

    public EnqueueContinuation(ImageEngine owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enqueue(null, this);
    }
}
