/*
 * Keeps the datastore across a suspension of loadSettings; invokeSuspend saves the resumed value,
 * ORs the sign bit into label and calls loadSettings back with null and itself.
 */
package app.splash3;

import app.prefs.AppDatastore;
import c9.c_2;

public final class RefreshContinuation extends c_2 {
    public Object result;

    public int label;
    public AppDatastore savedDatastore;
    public final SplashViewModel owner;

    public RefreshContinuation(SplashViewModel splashViewModel, c_2 completion) {
        super(completion);
        this.owner = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSettings(null, this);
    }
}
