/*
 * Saved-state frame for the static SplashViewModel.loadSettingsFromApi. On resume it stores the
 * value in result, sets the sign bit of label, then calls loadSettingsFromApi with owner, two
 * nulls and this frame. The remaining fields are not touched within this class.
 */
package app.splash2;

import continuations.ContinuationImpl;
import functions.Function0;
import functions.Function1;

public final class LoadSettingsContinuation extends ContinuationImpl {
    public Object result;
    public Function1 onSuccess;
    public Function0 onStart;
    public java.lang.String name;
    public java.lang.String token;
    public java.lang.String id;
    public SplashViewModel service;
    public java.lang.String url;
    public java.lang.String tag;
    public boolean isRetry;
    public final SplashViewModel owner;
    public int label;

    public LoadSettingsContinuation(SplashViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object tail) {
        this.result = tail;
        this.label |= Integer.MIN_VALUE;
        return SplashViewModel.loadSettingsFromApi(this.owner, null, null, this);
    }
}
