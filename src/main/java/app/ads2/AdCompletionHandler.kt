/*
 * Sends an ad load result on to the matching show step. switchingId 0 casts adModel to the
 * interstitial model, 1 casts it to the rewarded interstitial model, and any other value ignores
 * the result. On "onAdLoaded" the ad is shown; any other result string goes straight to onResult.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import app.ui.handlers.CaptureFunction

// Holds several callbacks in one class; switchingId selects which one runs
class AdCompletionHandler(
    private val adModel: Any,
    private val context: Any,
    private val activity: Any?,
    private val placement: Any,
    private val onResult: Any,
    private val switchingId: Int,
) : Function1<Any, Unit> {

    /**
     * loadResult must match the types expected by the branch that switchingId selects; a mismatch
     * throws ClassCastException.
     */
    override fun invoke(loadResult: Any) {

        when (switchingId) {

            0 -> {

                adModel as AdmobInterstitialAdViewModel

                context as Context

                placement as String

                onResult as CaptureFunction

                loadResult as String

                // The match ignores case, so "ONADLOADED" also triggers showing; every other
                // string, such as "isBusyLoadingAd", reaches onResult unchanged.
                if (loadResult.equals("onAdLoaded", ignoreCase = true)) {
                    // activity may be null and the cast keeps it nullable; the show call gets a
                    // new CaptureFunction built from onResult with argument 6.
                    adModel.showInterstitialAd(
                        context,
                        activity = activity as Activity?,
                        placement,
                        CaptureFunction(onResult, 6)
                    )
                } else {
                    onResult.invoke(loadResult)
                }
            }

            1 -> {

                adModel as AdmobRewardedInterstitialAdViewModel

                context as Context

                placement as String

                onResult as CaptureFunction

                loadResult as String

                if (loadResult.equals("onAdLoaded", ignoreCase = true)) {
                    // Same flow as branch 0, but the rewarded show path gets CaptureFunction with
                    // argument 7.
                    adModel.showRewardedInterstitialAd(
                        context,
                        activity = activity as Activity?,
                        placement,
                        CaptureFunction(onResult, 7)
                    )
                } else {
                    onResult.invoke(loadResult)
                }
            }

            else -> {}
        }
    }
}
