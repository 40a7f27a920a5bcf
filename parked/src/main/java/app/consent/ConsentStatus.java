/*
 * Holds only the consented flag; the ConsentFormConfig passed to the constructor is not kept.
 */
package app.consent;

import app.consentform.ConsentFormConfig;

public final class ConsentStatus {
    public final boolean consented;

    public ConsentStatus(boolean consented, ConsentFormConfig consentFormConfig) {
        this.consented = consented;
    }
}
