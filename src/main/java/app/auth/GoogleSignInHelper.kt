/*
 * Handles Google sign-in in two steps. requestGoogleCredential asks the credential provider for a
 * Google ID token and wraps it, with the profile fields, in a request object. signInWithCredential
 * then exchanges such a token for a Firebase sign-in. Both turn any exception into a failure
 * result that carries its message instead of throwing. toFirebaseUserData merges a Firebase user's
 * provider entries into one FirebaseUserData.
 */
package app.auth

import android.content.Context
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserInfo
import app.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import bravifen.caller.ids.views.signInByGoogle.vm.withGoogleCloude.models.FirebaseUserData
import bravifen.caller.ids.views.signInByGoogle.vm.withGoogleCloude.models.RequestSignInOrSignUpByGoogleAuth
import kotlinx.coroutines.tasks.await

object GoogleSignInHelper {

    val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * Read once when the object is initialized; it is not refreshed after signInWithCredential.
     */
    val currentUserId: String? = firebaseAuth.currentUser?.uid

    /**
     * Returns the SHA-256 of a random UUID's bytes as 64 lowercase hex characters, two per byte.
     */
    fun generateNonce(): String {
        val rawNonce = java.util.UUID.randomUUID().toString()
        val bytes = rawNonce.toByteArray()
        val md = java.security.MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        return digest.fold("") { hex, byte -> hex + "%02x".format(byte) }
    }

    suspend fun requestGoogleCredential(context: Context): RequestSignInOrSignUpByGoogleAuth {

        return try {

            val hashedNonce = generateNonce()

            val googleIdOption = GetGoogleIdOption(hashedNonce)

            val request = GetCredentialRequest(
                credentialOptions = listOf(googleIdOption)
            )

            val result = CredentialProvider.getCredential(
                context = context,
                request = request
            )

            val credentialBundle = result.credential.data

            val credential = GoogleIdTokenCredential.createFrom(credentialBundle)

            // Success sets the first two flags to true and false. The catch below uses false and
            // true and keeps only the exception message.
            RequestSignInOrSignUpByGoogleAuth(
                true,
                false,
                credential.idToken,
                null,
                credential.displayName,
                credential.id,
                credential.familyName,
                credential.givenName,
                credential.phoneNumber,
                credential.profilePictureUri?.toString(),
                "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
                null,
                currentUserId
            )

        } catch (exception: Exception) {
            RequestSignInOrSignUpByGoogleAuth(false, true, null, exception.message)
        }
    }

    suspend fun signInWithCredential(idToken: String): FirebaseUserData {
        return try {
            // Create a Firebase credential with the Google ID token
            val credential = GoogleAuthProvider.getCredential(idToken, null)

            // Sign in with the credential
            val result = firebaseAuth.signInWithCredential(credential).await()

            // Check if user is not null
            result.user?.let { firebaseUser ->
                val firebaseUserData = firebaseUser.toFirebaseUserData()
                // The Firebase user's own displayName replaces whatever name the provider entries
                // supplied.
                firebaseUserData.copy(
                    isSuccess = true,
                    userName = firebaseUser.displayName,
                )
            } ?: run {
                // A sign-in that completes with no user is still reported as a failure.
                FirebaseUserData(false, true, "can not sign in with firebase")
            }

        } catch (e: Exception) {
            FirebaseUserData(false, true, e.message)
        }
    }

    /**
     * Walks the provider entries in order: the first non-empty name and email win. A picture URL
     * is taken until one is set that is neither empty nor the text "null". Email verification
     * turns true once any entry is verified and never turns back.
     */
    fun FirebaseUser.toFirebaseUserData(): FirebaseUserData {
        val firebaseUserData = FirebaseUserData(false, false, null, "", null, null, "", null, false)
        this.providerData.forEach { userInfo: UserInfo ->
            if (firebaseUserData.userName.isNullOrEmpty()) {
                firebaseUserData.userName = userInfo.displayName
            }
            if (firebaseUserData.email.isNullOrEmpty()) {
                firebaseUserData.email = userInfo.email
            }
            if (firebaseUserData.profilePictureUrl.isNullOrEmpty() || firebaseUserData.profilePictureUrl == "null") {
                firebaseUserData.profilePictureUrl = userInfo.photoUrl.toString()
            }
            if (!firebaseUserData.isEmailVerified) firebaseUserData.isEmailVerified = userInfo.isEmailVerified
        }

        return firebaseUserData
    }

}
