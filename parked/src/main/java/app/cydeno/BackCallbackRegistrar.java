/*
 * Waits for ON_CREATE and ignores every other event. At that point it looks up the activity's
 * OnBackInvokedDispatcher, stores it on the shared PendingTask, and then registers that task's
 * callback. The dispatcher field is always written before register is called.
 */
package app.cydeno;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar implements lifecycle.LifecycleListener {
    public final PendingTask backDispatcher;
    public final HostActivity activity;

    public BackCallbackRegistrar(PendingTask pendingTask, HostActivity activity) {
        this.backDispatcher = pendingTask;
        this.activity = activity;
    }

    @Override
    public final void onLifecycleEvent(lifecycle.LifecycleSource source, lifecycle.LifecycleEvent event) {
        if (event == lifecycle.LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = backdispatch.DispatcherLookup.find(this.activity);
            PendingTask pendingTask = this.backDispatcher;
            pendingTask.dispatcher = onBackInvokedDispatcher;
            pendingTask.register(pendingTask.callback);
        }
    }
}
