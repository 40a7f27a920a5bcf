/* Stand-in for Credential Manager with Google's provider (androidx.credentials.CredentialManager
 * getCredential + credentials-play-services-auth): no Google Play services run here. A request
 * holding Google's ID-token option is answered with the account of GoogleSignInSettings as a real
 * androidx.credentials response; any other request fails as "no credential". */
package app.credentials

import android.content.Context
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

object CredentialProvider {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
            ?: throw NoCredentialException("no credential for this request")
        return GetCredentialResponse(GoogleIdTokenCredential.signedInAccount(option.nonce))
    }
}
