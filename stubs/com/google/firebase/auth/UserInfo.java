/* Stand-in for Firebase Authentication's provider profile (com.google.firebase:firebase-auth). */
package com.google.firebase.auth;

public interface UserInfo {
    String getDisplayName();

    String getEmail();

    android.net.Uri getPhotoUrl();

    boolean isEmailVerified();
}
