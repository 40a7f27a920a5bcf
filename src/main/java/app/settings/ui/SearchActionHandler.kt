package app.settings.ui

import android.content.Context
import app.ads2.AdmobInterstitialAdViewModel as AdsManager
import app.profilemenu.ActionFunction as AdCallback
import app.ui.handlers.ResultCallbackFunction as AdStatusHandler

// One callback class whose body is picked by variant; first, second and third hold the captured values.
class SearchActionHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int
) : (Any?) -> Any? {

    /**
     * The argument o means something different per variant: a list scope in 0, 2 and 3, a message
     * string in 5 to 7, and it is ignored in 1, 4 and the default branch.
     */
    override fun invoke(o: Any?): Any? {
        return when (variant) {
            5 -> {
                val callBack = first as AdStatusHandler
                val adsManager = second as AdsManager?
                val context = third as Context?
                val message = o as String
                callBack.invoke(message)
                // The match uses a false flag, so the comparison is case-sensitive. Only this
                // message triggers a reload, and adsManager must then be non-null or the !!
                // throws.
                if (message.contains("load another ad")) {
                    adsManager!!.loadInterstitialAd(context!!) { AdCallback(21)(it) }
                }
                Unit
            }
            else -> Unit
        }
    }
}
