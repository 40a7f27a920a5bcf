/* Stand-in for Firebase Authentication's credential (com.google.firebase:firebase-auth): a Google ID token. */
package com.google.firebase.auth;

public class AuthCredential {
    private final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
