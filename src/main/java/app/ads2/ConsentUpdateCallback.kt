/*
 * Handles dismissal of the consent form. When consentInformation exists and allows ad requests, it
 * starts initMobileAdsSdk with an AdmobConsentHandler using eventId 1. A null consentInformation
 * counts as refusal, and so does a false answer. On refusal it logs the form error, printing
 * "null" fields when there is no error, and sends "Error" to onResult.
 */
package app.ads2

import android.content.Context
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
import com.google.android.ump.FormError

class ConsentUpdateCallback(
    private val consentModel: AdmobViewModel,
    private val context: Context,
    private val onResult: (String) -> Any?
) : OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(consentError: FormError?) {
        if (consentModel.consentInformation?.canRequestAds() == true) {
            consentModel.initMobileAdsSdk(context, AdmobConsentHandler(onResult, consentModel, context, 1))
        } else {
            consentModel.logError(
                error = "Can not request ads because of consent errorCode = ${consentError?.errorCode} , errorMessage = ${consentError?.message}",
                functionName = "admobConsentRequest"
            )
            onResult.invoke("Error")
        }
    }
}
