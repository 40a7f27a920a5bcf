/* Stand-in for Google's ID-token credential (com.google.android.libraries.identity.googleid:googleid).
 * The account is the one in GoogleSignInSettings; the ID token is an unsigned JWT whose payload
 * names it (sub, email, name, picture), as Google's does. */
package com.google.android.libraries.identity.googleid

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.credentials.CustomCredential
import org.json.JSONObject

class GoogleIdTokenCredential(
    val id: String,
    val idToken: String,
    val displayName: String?,
    val familyName: String?,
    val givenName: String?,
    val profilePictureUri: Uri?,
    val phoneNumber: String?,
) : CustomCredential(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, Bundle().apply {
    putString("id", id); putString("idToken", idToken); putString("displayName", displayName)
    putString("familyName", familyName); putString("givenName", givenName)
    putString("profilePictureUri", profilePictureUri?.toString()); putString("phoneNumber", phoneNumber)
}) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"

        @JvmStatic
        fun createFrom(data: Bundle) = GoogleIdTokenCredential(
            data.getString("id")!!, data.getString("idToken")!!, data.getString("displayName"), data.getString("familyName"),
            data.getString("givenName"), data.getString("profilePictureUri")?.let(Uri::parse), data.getString("phoneNumber"),
        )

        /** The account of the settings, signed in with the request's nonce. */
        fun signedInAccount(nonce: String?): GoogleIdTokenCredential {
            val email = GoogleSignInSettings.email
            // Real subjects are account IDs; this one hashes the email.
            val payload = JSONObject().put("sub", "g-" + Integer.toHexString(email.hashCode())).put("email", email)
                .put("name", GoogleSignInSettings.displayName).put("picture", GoogleSignInSettings.pictureUrl).put("nonce", nonce)
            val b64 = { text: String -> Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
            // Google signs real tokens; this one has alg none and no signature.
            return GoogleIdTokenCredential(email, b64("{\"alg\":\"none\"}") + "." + b64(payload.toString()) + ".",
                GoogleSignInSettings.displayName, GoogleSignInSettings.familyName, GoogleSignInSettings.givenName,
                Uri.parse(GoogleSignInSettings.pictureUrl), null)
        }
    }
}
