/*
 * Lifecycle listener tied to a HostActivity, with its role fixed by kind. Kind 0 reacts only to
 * ON_STOP and works on the window's existing decor view. Other kinds react only to ON_DESTROY:
 * they drop the context helper's context, clear the model store unless the activity is changing
 * configurations, and detach the drawn reporter from its activity's decor view.
 */
package app.cydeno;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityWindowObserver implements lifecycle.LifecycleListener {

    public final int kind;
    public final HostActivity activity;

    public ActivityWindowObserver(HostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Kind 0 cancels pending input events on stop; any other kind releases the activity's state on destroy.
    @Override
    public final void onLifecycleEvent(lifecycle.LifecycleSource source, lifecycle.LifecycleEvent event) {
        switch (this.kind) {
            case 0: {
                if (event == lifecycle.LifecycleEvent.ON_STOP) {
                    Window window = this.activity.getWindow();
                    if (window == null) {
                        return;
                    }
                    // peekDecorView returns null instead of creating the decor view, so a window
                    // whose view was never built is left alone.
                    View peekDecorView = window.peekDecorView();
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                    }
                }
                return;
            }
            default: {
                HostActivity activity = this.activity;
                if (event == lifecycle.LifecycleEvent.ON_DESTROY) {
                    activity.contextHelper.context = null;
                    // During a configuration change the store is left untouched, so its contents
                    // are not cleared by this destroy.
                    if (!activity.isChangingConfigurations()) {
                        activity.getModelStore().clear();
                    }
                    DrawnReporter reporter = activity.drawnReporter;
                    Activity reporterActivity = reporter.activity;
                    // The reporter is removed both as a posted callback and as an on-draw
                    // listener, using the reporter's own activity rather than the host.
                    reporterActivity.getWindow().getDecorView().removeCallbacks(reporter);
                    reporterActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reporter);
                }
                return;
            }
        }
    }
}
