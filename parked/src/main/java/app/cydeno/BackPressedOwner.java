/*
 * Lifecycle source that also exposes the PendingTask dispatching back presses.
 */
package app.cydeno;

public interface BackPressedOwner extends lifecycle.LifecycleSource {
    PendingTask getOnBackPressedDispatcher();
}
