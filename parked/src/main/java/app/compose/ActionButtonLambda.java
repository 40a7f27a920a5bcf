/*
 * Wraps one of two composable calls as a Function2 of a composer and an int flag argument, with
 * kind fixed by whichever constructor ran. Kind 0 forwards a title, the enabled flag and a
 * Function1 to ComposableFunctionsKt.actionButton. Kind 1 draws only while enabled: it builds a
 * StatefulAction from a Function0 and a Z_2 value and hands it, with
 * ComposableFunctionsKt.buttonContent, to v0_2.e. payload and scope are typed Object, so each
 * branch casts them back to the types its constructor stored.
 */
package app.compose;

import V.v0_2;

import Y.Z_2;

import app.actions.StatefulAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final boolean enabled;
    public final Object scope;

    /**
     * The int argument is not stored, and kind is set to 0, so invoke takes the actionButton
     * branch.
     */
    public ActionButtonLambda(String str, boolean z, Function1 function1, int i) {
        this.kind = 0;
        this.payload = str;
        this.enabled = z;
        this.scope = function1;
    }

    public ActionButtonLambda(boolean z, Function0 function0, Z_2 actionArgument) {
        this.kind = 1;
        this.enabled = z;
        this.payload = function0;
        this.scope = actionArgument;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlagsArg) {
        switch (this.kind) {
            case 0:
                String titleForAction = (String) this.payload;
                Function1 onAction = (Function1) this.scope;
                Y.p_2 composerImpl = (Y.p_2) composer;
                ((Integer) changedFlagsArg).getClass();
                ComposableFunctionsKt.actionButton(titleForAction, this.enabled, onAction, composerImpl, Y.b_2.z(1));
                return Unit.INSTANCE;
            default:
                Function0 action = (Function0) this.payload;
                Z_2 state = (Z_2) this.scope;
                Y.p_2 composerImpl2 = (Y.p_2) composer;
                int intValue = (Integer) changedFlagsArg;
                // Only the low bit and whether the two low bits differ from 2 are handed to K;
                // when K returns false, N is called and nothing is drawn.
                if (composerImpl2.K(intValue & 1, (intValue & 3) != 2)) {
                    if (this.enabled) {
                        composerImpl2.T(1449950326);
                        // The non-short-circuit | makes both h and g run on every pass, even when
                        // the first already reports true.
                        boolean changed = composerImpl2.h(false) | composerImpl2.g(action);
                        Object onClick = composerImpl2.H();
                        // Reuse the remembered click handler unless its inputs changed.
                        if (changed || onClick == Y.k_2.a) {
                            onClick = new StatefulAction(4, action, state);
                            composerImpl2.e0(onClick);
                        }
                        v0_2.e((Function0) onClick, null, false, null, ComposableFunctionsKt.buttonContent, composerImpl2, 196608);
                    } else {
                        composerImpl2.T(1446106977);
                    }
                    composerImpl2.p(false);
                } else {
                    composerImpl2.N();
                }
                return Unit.INSTANCE;
        }
    }
}
