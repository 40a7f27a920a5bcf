// Stands in for androidx.core.content.ContextCompat.startForegroundService (R8 name ...internal.util.a_2.v).
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
    public static void v(Context context, Intent intent) {
        androidx.core.content.ContextCompat.startForegroundService(context, intent);
    }
}
