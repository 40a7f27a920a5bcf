/*
 * Three accent colors, each converted once by E_2.d from a hex literal. Every light token equals
 * its dark counterpart, so AppTheme's two static schemes share the same accents.
 */
package app.theme;

import r0.E_2;

// Design Token colors
public abstract class ColorTokens {

    public static final long primaryLight = E_2.d(0xFFB79347L);
    public static final long primaryDark = E_2.d(0xFFB79347L);

    public static final long secondaryLight = E_2.d(0xFF2057A7L);
    public static final long secondaryDark = E_2.d(0xFF2057A7L);

    public static final long tertiaryLight = E_2.d(0xFF3C69AAL);
    public static final long tertiaryDark = E_2.d(0xFF3C69AAL);

}
