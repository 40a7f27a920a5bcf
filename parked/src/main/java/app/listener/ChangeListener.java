/*
 * Callback contract: implementers receive each ChangeEvent through onChanged.
 */
package app.listener;

public interface ChangeListener {

    void onChanged(ChangeEvent event);

}
