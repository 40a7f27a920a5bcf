/* Stand-in for Google Play in-app updates (com.google.android.play:app-update): no Play Store runs here. */
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
