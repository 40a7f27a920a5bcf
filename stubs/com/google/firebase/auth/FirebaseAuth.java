/* Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): no Firebase runs here.
 * Anonymous sign-in always succeeds with a uid this stand-in makes; the user lasts while the process does. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
        }
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public void signOut() {
        currentUser = null;
    }

    /** Signs in with a Google credential: the user is the account its ID token names (sub, name, email, picture). */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            // Claims are read unverified here; Firebase itself checks the token with its servers.
            String payload = credential.getIdToken().split("\\.")[1];
            org.json.JSONObject claims = new org.json.JSONObject(new String(android.util.Base64.decode(payload,
                    android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING)));
            currentUser = new FirebaseUser(claims.getString("sub"), claims.optString("name", null),
                    claims.optString("email", null), claims.optString("picture", null));
            return Tasks.forResult(new AuthResult(currentUser));
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("invalid ID token", e));
        }
    }
}
