/*
 * Single-method callback reporting a consent form load failure with its error.
 */
package app.consent;

public interface ConsentFormListener {
    void onConsentFormLoadFailure(ConsentFormError formError);
}
