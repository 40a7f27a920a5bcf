/*
 * Holds the suspended state of saveDialogFlags: three boolean flags and the datastore. Resuming
 * re-enters saveDialogFlags with null, three false values and itself, so the original flag values
 * are not passed again as arguments.
 */
package app.splash3;

import app.prefs.AppDatastore;
import c9.c_2;

public final class FlagCheckContinuation extends c_2 {
    public Object result;

    public int label;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public AppDatastore savedDatastore;
    public final SplashViewModel owner;

    public FlagCheckContinuation(SplashViewModel splashViewModel, c_2 completion) {
        super(completion);
        this.owner = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveDialogFlags(null, false, false, false, this);
    }
}
