/* Stand-in for Google Play in-app updates (com.google.android.play:app-update): no Play Store runs here. */
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {}

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
