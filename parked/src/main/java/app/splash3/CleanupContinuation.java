/*
 * Holds the suspended state of loadLanguage, the target view model and the datastore, and on
 * resume stores the value and calls loadLanguage again with itself as the only non-null argument.
 */
package app.splash3;

import app.prefs.AppDatastore;
import c9.c_2;

public final class CleanupContinuation extends c_2 {
    public Object result;

    public int label;
    public SplashViewModel target;
    public AppDatastore savedDatastore;
    public final SplashViewModel owner;

    public CleanupContinuation(SplashViewModel splashViewModel, c_2 completion) {
        super(completion);
        owner = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return owner.loadLanguage(null, this);
    }
}
