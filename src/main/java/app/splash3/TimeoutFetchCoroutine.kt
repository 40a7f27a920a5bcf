package app.splash3

import splash.SharedViewModel as SplashViewModel
import kotlinx.coroutines.withTimeout

// Falls back to a generated id when the sign-in fails or does not finish in time
suspend fun fetchWithTimeout(): String? {
    return try {
        // A timeout also lands in the catch, but a null uid passes through as null.
        withTimeout(6000L) {
            anonymousSignIn()
        }
    } catch (e: Exception) {
        // A cancelled caller stops here; only a failure or a timeout falls back.
        if (e is kotlinx.coroutines.CancellationException && e !is kotlinx.coroutines.TimeoutCancellationException) throw e
        SplashViewModel.generateRandomString()
    }
}
