// Stands in for androidx.compose.ui.res.colorResource (R8 name B0.d_2.n).
package B0;

public final class d_2 {
    public static long n(int id, Y.p_2 composer) { return androidx.compose.ui.res.ColorResources_androidKt.colorResource(id, composer.c, 0); }

    // Stands in for dagger.hilt.EntryPoints.get (R8 name B0.d_2.v).
    public static Object v(Class<?> entryPoint, Object component) { return dagger.hilt.EntryPoints.get(component, entryPoint); }

    // R8-merged static (B0.d_2.w): the name the phone's contacts hold for a number, or null if none.
    public static String w(android.content.Context context, String number) {
        android.net.Uri uri = android.net.Uri.withAppendedPath(android.provider.ContactsContract.PhoneLookup.CONTENT_FILTER_URI, android.net.Uri.encode(number));
        try (android.database.Cursor c = context.getContentResolver().query(uri, new String[]{android.provider.ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    // b = a country row (CardContent kind 2), c = a language row (kind 3), each a card a tap on which runs onClick.
    public static void b(Object country, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, Y.p_2 composer, int changed) {
        app.ui.cards.CardRowsKt.CardRow(country, 2, onClick, composer.c, changed);
    }

    public static void c(Object language, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, Y.p_2 composer, int changed) {
        app.ui.cards.CardRowsKt.CardRow(language, 3, onClick, composer.c, changed);
    }
}
