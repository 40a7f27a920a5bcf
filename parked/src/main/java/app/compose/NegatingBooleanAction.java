/*
 * Adapts a Function1 taking a Boolean into a callback that, on every call, passes the inverse of
 * the fixed negate field, so negate true always sends false. Both kind branches do exactly the
 * same thing.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NegatingBooleanAction implements Function1 {
    public final int kind;
    public final Function1 action;
    public final boolean negate;

    public NegatingBooleanAction(Function1 function1, boolean z, int kind) {
        this.kind = kind;
        this.action = function1;
        this.negate = z;
    }

    // The received value is ignored; the action gets the negated flag instead.
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ((Boolean) obj).booleanValue();
        switch (kind) {
            case 0: {
                Boolean bool = !this.negate;
                this.action.invoke(bool);
                break;
            }
            default: {
                Boolean bool = !this.negate;
                this.action.invoke(bool);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
