// Stands in for androidx.compose.foundation.isSystemInDarkTheme (R8 name z9.a_2.a).
package z9;

public final class a_2 {
    public static boolean a(Y.p_2 composer) { return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer.c, 0); }
}
