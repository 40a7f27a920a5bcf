/*
 * Zero-argument function that hands the stored SplashResultHandler a CustomResult built from true,
 * null, false and null.
 */
package app.splash2;

import app.splash.SplashResultHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final SplashResultHandler action;

    public ActionInvoker(SplashResultHandler action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches build the same result, so the value of kind does not change what the
        // handler receives.
        switch(this.kind) {
            default:
                this.action.invoke(new app.state.CustomResult(true, null, false, null));
                break;
            case 0:
                this.action.invoke(new app.state.CustomResult(true, null, false, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
