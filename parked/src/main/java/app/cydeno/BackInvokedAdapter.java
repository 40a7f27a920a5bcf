/*
 * Adapts the platform OnBackInvokedCallback to one of four target types chosen by kind. Kind 0
 * invokes a BackAction, kind 1 calls a BackDelegate's handleBack, and kind 2 invokes an Action.
 * Any other kind runs the target as a Runnable.
 */
package app.cydeno;

import android.window.OnBackInvokedCallback;

import callbacks.Action;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                ((BackAction) this.target).invoke();
                break;
            case 1:
                ((delegate.BackDelegate) this.target).handleBack();
                break;
            case 2:
                Action action = (Action) this.target;
                // Only kind 2 tolerates a null target; with the other kinds a null target throws
                // NullPointerException on the call.
                if (action != null) {
                    action.invoke();
                    break;
                }
                break;
            default:
                ((Runnable) this.target).run();
                break;
        }
    }
}
