/*
 * Takes a message and a grant flag; if granted it forwards the message to onResult, otherwise
 * consentModel runs initAudienceNetworkSdk with a listener whose argument is 0 for eventId 0, else
 * 1.
 */
package app.ads2

import android.content.Context

class AdmobConsentHandler(
    private val onResult: (String) -> Any?,
    private val consentModel: AdmobViewModel,
    private val context: Context,
    private val eventId: Int
) : Function2<String, Boolean, Unit> {
    override fun invoke(admobMessage: String, isGranted: Boolean) {
        if (isGranted) {
            onResult.invoke(admobMessage)
        } else
            consentModel.initAudienceNetworkSdk(
                context,
                FacebookMessageListener(onResult, if (eventId == 0) 0 else 1)
            )
    }
}
