/* Stand-in settings for Google sign-in (com.google.android.libraries.identity.googleid): no Google
 * account exists here, so sign-in returns the account named below. System properties
 * googleid.email, googleid.name, googleid.givenName, googleid.familyName and googleid.picture
 * override the defaults; a test may also set the fields. */
package com.google.android.libraries.identity.googleid;

public final class GoogleSignInSettings {
    public static String email = System.getProperty("googleid.email", "sam.member@example.com");
    public static String displayName = System.getProperty("googleid.name", "Sam Member");
    public static String givenName = System.getProperty("googleid.givenName", "Sam");
    public static String familyName = System.getProperty("googleid.familyName", "Member");
    public static String pictureUrl = System.getProperty("googleid.picture", "https://example.com/sam.png");

    private GoogleSignInSettings() {
    }
}
