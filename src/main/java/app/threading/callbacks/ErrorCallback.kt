package app.threading.callbacks

import android.content.Context
import app.ads2.AdmobViewModel
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * The consent information update failed: the error is logged and the callback hears "fail", as
 * when the request cannot be made at all.
 */
class ErrorCallback(
    private val viewModel: AdmobViewModel,
    private val context: Context,
    private val callback: (String) -> Any?,
    private val errorLocation: Int
) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        // Error code and message are joined by a space and logged under "admobConsentRequest".
        viewModel.logError("${formError.errorCode} ${formError.message}", "admobConsentRequest")
        // "fail" is the only value sent here; context and errorLocation are not read.
        callback.invoke("fail")
    }
}
