// Stands in for the R8-merged class android.support.v4.media.session.b_2: the base class the app's
// screen events extend (kind is the merged-class selector R8 passed), and static helpers:
// m/q clean a phone number (digits and a leading +), G posts a notification.
package android.support.v4.media.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public abstract class b_2 {
    private static int notificationId;
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public static String m(String text) {
        return q(text);
    }

    public static String q(String text) {
        if (text == null) return null;
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c) || (c == '+' && sb.length() == 0)) sb.append(c);
        }
        return sb.toString();
    }

    public static void G(Context context, String title, String text) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel("app", title, NotificationManager.IMPORTANCE_DEFAULT));
            b = new Notification.Builder(context, "app");
        } else {
            b = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        b.setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info).setContentTitle(title).setContentText(text).setAutoCancel(true);
        nm.notify(++notificationId, b.build());
    }

    // d = the call-log card (a composable; the caller hands its composer): PhoneCardContent's bar and "+code number".
    public static void d(String dialCode, String number, boolean highlighted, kotlin.jvm.functions.Function0<kotlin.Unit> onClick,
                         androidx.compose.runtime.Composer composer, int changed) {
        app.ui.cards.CardRowsKt.PhoneCard(dialCode, number, highlighted, onClick, composer, changed);
    }
}
