/*
 * Lets saveWelveLin pause and resume: invokeSuspend stores the result, sets the sign bit of label
 * and calls saveWelveLin with three nulls and this continuation.
 */
package app.splash3;

import app.prefs.AppDatastore;
import c9.c_2;

/**
 * Holds the suspended state of saveWelveLin: the datastore and the token key and value.
 */
public final class FetchTokenContinuation extends c_2 {
    public Object result;

    public int label;
    public AppDatastore savedDatastore;
    public String tokenKey;
    public String tokenValue;
    public final SplashViewModel owner;

    public FetchTokenContinuation(SplashViewModel splashViewModel, c_2 completion) {
        super(completion);
        this.owner = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR keeps the low 31 bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveWelveLin(null, null, null, this);
    }
}
