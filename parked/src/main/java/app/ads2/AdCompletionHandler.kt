package app.ads2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.navigation.BackStackEntry
import app.navigation.BackStackHost
import app.ui.handlers.CaptureFunction
import kotlin.jvm.internal.Ref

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
     * p1 must match the types expected by the branch that switchingId selects; a mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any) {

        when (switchingId) {

            0 -> {

                adModel as AdmobInterstitialAdViewModel

                context as Context

                placement as String

                onResult as CaptureFunction

                p1 as String

                // Only a successful load goes on to show the ad; every other load message is
                // passed straight to onResult.
                if (p1.equals("onAdLoaded", ignoreCase = true)) {
                    adModel.showInterstitialAd(
                        context,
                        activity = activity as Activity?,
                        placement,
                        CaptureFunction(onResult, 6)
                    )
                } else {
                    onResult.invoke(p1)
                }
            }

            1 -> {

                adModel as AdmobRewardedInterstitialAdViewModel

                context as Context

                placement as String

                onResult as CaptureFunction

                p1 as String

                if (p1.equals("onAdLoaded", ignoreCase = true)) {
                    adModel.showRewardedInterstitialAd(
                        context,
                        activity = activity as Activity?,
                        placement,
                        CaptureFunction(onResult, 7)
                    )
                } else {
                    onResult.invoke(p1)
                }
            }

            else -> {
                // In this branch the fields hold back stack state: a flag, a pending entry list, a
                // start index, a host and arguments.
                adModel as Ref.BooleanRef

                context as ArrayList<Any?>

                activity as Ref.IntRef

                placement as BackStackHost

                onResult as Bundle

                p1 as BackStackEntry

                // Records that at least one entry was handled.
                adModel.element = true
                val indexOf = context.indexOf(p1)
                val entries = if (indexOf != -1) {
                    // Takes the entries from the last consumed index up to and including p1, then
                    // moves the index past p1. Example: index 2, p1 at 4 gives entries 2..4, and
                    // the next start is 5.
                    val subList = context.subList(activity.element, indexOf + 1)
                    activity.element = indexOf + 1
                    subList
                } else {
                    // An entry not in the list contributes no pending entries and leaves the index
                    // unchanged.
                    emptyList()
                }
                placement.addToBackStack(p1.destination, onResult, p1, entries)
            }
        }
    }
}
