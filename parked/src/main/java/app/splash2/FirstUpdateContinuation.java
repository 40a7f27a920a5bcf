/*
 * Saved-state frame for SplashViewModel.isFirstUpdate. On resume it stores the value, sets the
 * sign bit of label and calls isFirstUpdate again with false and this frame.
 */
package app.splash2;

import continuations.ContinuationImpl;

public final class FirstUpdateContinuation extends ContinuationImpl {
    public Object result;
    public final SplashViewModel owner;
    public int label;

    public FirstUpdateContinuation(SplashViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object tail) {
        this.result = tail;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isFirstUpdate(false, this);
    }
}
