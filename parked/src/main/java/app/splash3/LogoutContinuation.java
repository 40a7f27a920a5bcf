/*
 * Holds the suspended state of saveNetworkCountry, namely the datastore, user id, token and
 * target. When resumed it records the value, flags label and calls saveNetworkCountry again with
 * three nulls and itself.
 */
package app.splash3;

import app.prefs.AppDatastore;
import c9.c_2;

public final class LogoutContinuation extends c_2 {
    public Object result;

    public int label;
    public AppDatastore savedDatastore;
    public String userId;
    public String token;
    public SplashViewModel target;
    public final SplashViewModel owner;

    public LogoutContinuation(SplashViewModel owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveNetworkCountry(null, null, null, this);
    }
}
