package app.ads2

import android.content.Context
import app.consent.ConsentFormError
import app.consent.ConsentFormListener
import app.settings.ui.SearchActionHandler

class ConsentUpdateCallback(
    private val consentModel: AdmobViewModel,
    private val context: Context,
    private val onResult: SearchActionHandler
) : ConsentFormListener {
    /**
     * Once the consent form finishes, ads are requested only if consent permits; otherwise the
     * error is logged and onResult receives "Error".
     */
    override fun onConsentResult(consentError: ConsentFormError?) {
        if (consentModel.consentInformation.canRequestAds()) {
            consentModel.requestAdmobConsent(context, AdmobConsentHandler(onResult, consentModel, context, 1))
        } else {
            consentModel.logError(
                error = "Can not request ads because of consent errorCode = ${consentError?.errorCode} , errorMessage = {$consentError?.message}",
                methodName = "admobConsentRequest"
            )
            onResult.invoke("Error")
        }
    }
}
