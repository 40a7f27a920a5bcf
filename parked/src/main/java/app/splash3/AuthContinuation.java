/*
 * Holds the suspended state of saveLoginInfo, namely the datastore, refresh token, token and user
 * id, and re-enters saveLoginInfo with itself on resume.
 */
package app.splash3;

import app.prefs.AppDatastore;
import c9.c_2;

public final class AuthContinuation extends c_2 {
    public Object result;

    public int label;
    public AppDatastore savedDatastore;
    public String refreshToken;
    public String token;
    public String userId;
    public final SplashViewModel owner;

    public AuthContinuation(SplashViewModel splashViewModel, c_2 completion) {
        super(completion);
        this.owner = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Every other argument is null, so only this object carries state into the call.
        return this.owner.saveLoginInfo(null, null, null, null, null, this);
    }
}
