package app.ui.listeners;

import app.tasks.ActionEvent;

/**
 * Callback for receiving action events.
 */
public interface ActionListener {
    /**
     * Called when an action is triggered.
     *
     * @param event The {@link ActionEvent} containing details of the triggered action.
     */
    void onAction(ActionEvent event);
}
