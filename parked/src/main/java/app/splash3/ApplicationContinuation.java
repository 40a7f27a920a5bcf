/*
 * Holds the suspended state of SplashViewModel.initialize, including the application, scope,
 * target and datastore, and hands control back to initialize when resumed.
 */
package app.splash3;

import android.app.Application;
import app.prefs.AppDatastore;
import c9.c_2;

public final class ApplicationContinuation extends c_2 {
    public Object result;

    public int label;
    public Application application;
    public j9.c_2 scope;
    public SplashViewModel target;
    public AppDatastore savedDatastore;
    public final SplashViewModel owner;

    public ApplicationContinuation(SplashViewModel splashViewModel, c_2 completion) {
        super(completion);
        owner = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Setting the sign bit leaves the low 31 bits of label unchanged, so a label of 2 becomes
        // 0x80000002.
        label |= Integer.MIN_VALUE;
        return owner.initialize(null, null, null, this);
    }
}
