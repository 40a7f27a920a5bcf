/* Stand-in for Google Play in-app updates (com.google.android.play:app-update): no Play Store runs here. */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** Both kinds of update are allowed while one is available. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // Ignores the type; the real one checks each type separately.
        return updateAvailability == com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE;
    }

    /** The store does not say how long an update has been offered. */
    public Integer clientVersionStalenessDays() {
        return null;
    }
}
