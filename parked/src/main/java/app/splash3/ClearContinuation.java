/*
 * Continuation for setUserConfirmReadCallLogMsg that keeps no locals beyond the resumed value and
 * label; resuming stores the value, flags the label and re-enters that method.
 */
package app.splash3;

import c9.c_2;

public final class ClearContinuation extends c_2 {
    public Object result;

    public int label;
    public final SplashViewModel owner;

    public ClearContinuation(SplashViewModel splashViewModel, c_2 completion) {
        super(completion);
        this.owner = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setUserConfirmReadCallLogMsg(null, this);
    }
}
