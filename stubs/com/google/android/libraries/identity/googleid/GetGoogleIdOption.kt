/* Stand-in for Google's sign-in option (com.google.android.libraries.identity.googleid:googleid):
 * a real androidx.credentials option of Google's ID-token type carrying the request's nonce. */
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.GetCustomCredentialOption

class GetGoogleIdOption(val nonce: String?) : GetCustomCredentialOption(
    GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL,
    Bundle().apply { putString("nonce", nonce) },
    Bundle(),
    false,
)
