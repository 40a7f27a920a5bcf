/* Stand-in for Firebase Authentication's signed-in user (com.google.firebase:firebase-auth). */
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    public FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    private String displayName;
    private String email;
    private String photoUrl;

    /** A user signed in with a provider's credential (see FirebaseAuth.signInWithCredential). */
    public FirebaseUser(String uid, String displayName, String email, String photoUrl) {
        this(uid);
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public android.net.Uri getPhotoUrl() {
        return photoUrl == null ? null : android.net.Uri.parse(photoUrl);
    }

    /**
     * This stub counts any email as verified; Firebase reports the account's actual verification
     * flag.
     */
    public boolean isEmailVerified() {
        return email != null;
    }

    /** The provider's profile (one entry: the Google account the user signed in with). */
    public java.util.List<UserInfo> getProviderData() {
        if (email == null) return java.util.Collections.emptyList();
        FirebaseUser self = this;
        return java.util.Collections.singletonList(new UserInfo() {
            public String getDisplayName() { return self.displayName; }
            public String getEmail() { return self.email; }
            public android.net.Uri getPhotoUrl() { return self.getPhotoUrl(); }
            public boolean isEmailVerified() { return true; }
        });
    }
}
