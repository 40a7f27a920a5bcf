/*
 * Holds the suspended state of saveCountryInfo: an attempt counter, the datastore, and a token key
 * and value. Resuming re-enters saveCountryInfo with nulls, a zero and itself, while the saved
 * count stays in the attempt field.
 */
package app.splash3;

import app.prefs.AppDatastore;
import c9.c_2;

public final class SubmitContinuation extends c_2 {
    public Object result;

    public int label;
    public int attempt;
    public AppDatastore savedDatastore;
    public String tokenKey;
    public String tokenValue;
    public final SplashViewModel owner;

    public SubmitContinuation(SplashViewModel splashViewModel, c_2 completion) {
        super(completion);
        this.owner = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveCountryInfo(null, null, 0, null, null, this);
    }
}
