/* Stand-in for Google Play in-app updates (com.google.android.play:app-update): no Play Store runs here. */
package com.google.android.play.core.install.model;

public final class ActivityResult {
    public static final int RESULT_IN_APP_UPDATE_FAILED = 1;

    private ActivityResult() {}
}
