/*
 * Holds the suspended state of saveLanguage, an AppConfig and the datastore; invokeSuspend records
 * the resumed value, sets the top bit of label and calls saveLanguage again with nulls and itself.
 */
package app.splash3;

import Y7.AppConfig;
import app.prefs.AppDatastore;
import c9.c_2;

public final class ConfigContinuation extends c_2 {
    public Object result;

    public int label;
    public AppConfig config;
    public AppDatastore savedDatastore;
    public final SplashViewModel owner;

    public ConfigContinuation(SplashViewModel splashViewModel, c_2 completion) {
        super(completion);
        this.owner = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveLanguage(null, null, this);
    }
}
