/*
 * Continuation for setConfirmUpContactMsg with no saved locals; invokeSuspend stores the resumed
 * value, sets the sign bit of label and calls that method again with itself.
 */
package app.splash3;

import c9.c_2;

public final class ResumeContinuation extends c_2 {
    public Object result;

    public int label;
    public final SplashViewModel owner;

    public ResumeContinuation(SplashViewModel splashViewModel, c_2 completion) {
        super(completion);
        this.owner = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setConfirmUpContactMsg(null, this);
    }
}
