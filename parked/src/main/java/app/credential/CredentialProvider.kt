/*
 * Turns a callback-based credential lookup into a suspending call: getCredential suspends, chooses
 * a provider, and passes it a CredentialManagerCallback built around the continuation. Cancelling
 * the coroutine cancels the CancellationSignal that the provider also receives. When no provider
 * is found, the callback gets a ProviderMissingException instead.
 */
package app.credential

import android.content.Context
import android.os.Build
import android.os.CancellationSignal
import androidx.credentials.`CredentialManager$getCredential$2$callback$1`
import androidx.credentials.CredentialManagerCallback
import app.errors.CredentialException
import app.errors.ProviderMissingException
import kotlinx.coroutines.suspendCancellableCoroutine

interface CredentialProvider {

    suspend fun getCredential(
        context: Context,
        request: CredentialRequest
    ): CredentialResponse {
        return suspendCancellableCoroutine { continuation ->
            val signal = CancellationSignal()
            // Mode 0 cancels the signal on any coroutine cancellation, whether or not a cause is
            // given.
            continuation.invokeOnCancellation(CancellationCallback(signal, 0))
            val getCredentialCallback: CredentialManagerCallback<CredentialResponse, CredentialException> =
                `CredentialManager$getCredential$2$callback$1`(continuation)
            val handler = CredentialHandler(0)
            val factory = ProviderFactory(context)
            val delegate: CredentialProviderBase?
            if (request.requestType == "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
                delegate = factory.findDefaultProvider()
            } else {
                // The options are only walked through; none of them changes the choice of provider.
                for (option in request.options) {
                }
                // On API 34 and above the platform provider is preferred, falling back to the
                // factory's default when the device reports it unavailable.
                if (Build.VERSION.SDK_INT >= 34) {
                    var platformProvider: PlatformProvider? = PlatformProvider(factory.context)
                    if (!platformProvider.isAvailableOnDevice()) {
                        platformProvider = null
                    }
                    delegate = platformProvider ?: factory.findDefaultProvider()
                } else if (Build.VERSION.SDK_INT <= 33) {
                    delegate = factory.findDefaultProvider()
                } else {
                    delegate = null
                }
            }
            // Failing through the same callback means the suspended call still completes when no
            // provider exists.
            if (delegate == null) {
                getCredentialCallback.onError(ProviderMissingException(2, "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"))
            } else {
                delegate.onGetCredential(context, request, signal, handler, getCredentialCallback)
            }
        }
    }
}
