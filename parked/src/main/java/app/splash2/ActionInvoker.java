package app.splash2;

import app.splash.SplashLambda;
import common.Unit;
import functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final SplashLambda action;

    public ActionInvoker(SplashLambda action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every kind, including 0, invokes the action with an equal result, so kind does not
        // change the outcome.
        switch(this.kind) {
            default:
                this.action.invoke(new app.state.CustomResult(null, 14));
                break;
            case 0:
                this.action.invoke(new app.state.CustomResult(null, 14));
                break;
        }
        return Unit.INSTANCE;
    }
}
