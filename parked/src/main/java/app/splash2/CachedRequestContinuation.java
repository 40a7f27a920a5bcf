/*
 * Saved-state frame for SplashViewModel.isFirstRun. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label without touching its lower bits, and calls isFirstRun again
 * with this frame.
 */
package app.splash2;

import continuations.ContinuationImpl;
import responses.ResponseHolder;

public final class CachedRequestContinuation extends ContinuationImpl {
    public Object result;
    public ResponseHolder cachedRequest;
    public final SplashViewModel owner;
    public int label;

    public CachedRequestContinuation(SplashViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object tail) {
        this.result = tail;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isFirstRun(this);
    }
}
