package app.callbacks

import androidx.navigation.NavHostController
import app.splash.SplashInitCoroutine
import app.splash2.SplashViewModel
import app.state.CustomResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The ad-init callbacks of the splash, by kind.
 * 4: (view model, splash result, nav controller): ads are ready (or failed), the splash goes on with its result.
 * 7: (AdMob view model, context, next callback): the consent and SDK status goes on to the next callback.
 */
class InitCallback(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (String) -> Any? {
    /**
     * The casts are unchecked. first, second and third must match kind, or invoke fails with a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(status: String): Any? = when (kind) {
        // Kind 4 ignores status and runs the splash coroutine in a new MainScope, returning its
        // Job. Every other kind hands status to third.
        4 -> MainScope().launch {
            SplashInitCoroutine(first as SplashViewModel, second as CustomResult, third as NavHostController?).run(this)
        }
        else -> (third as (String) -> Any?)(status)
    }
}
