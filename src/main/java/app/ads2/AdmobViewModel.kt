/*
 * Holds the ad-related state and startup entry points: consent requests through the User Messaging
 * Platform, one-time Mobile Ads initialization, Audience Network initialization and locale
 * application. Each SDK entry point reports through a callback rather than a return value. Each
 * catches its own exceptions and sends their messages through logError, which consults the shared
 * configuration and drops immediate repeats. The Mobile Ads path hands off to AdMobInitListener,
 * which calls back into logError and sharedViewModel.
 */
package app.ads2

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.audience.AudienceInitListener
import com.google.android.ump.ConsentRequestParameters
import errors.ErrorHandler
import app.prefs.AppDatastore
import splash.SharedViewModel
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import app.threading.callbacks.ErrorCallback
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class AdmobViewModel (
    val application: Application,
    val sharedViewModel: SharedViewModel,
    val appDatastore: AppDatastore,
    val funError: ErrorHandler,
): ViewModel() {

    // 👇 Ensures Mobile Ads SDK initialized ONLY ONCE
    val mobileAdsInitialized = AtomicBoolean(false)

    /**
     * Last message passed to funError; logError compares against it so that an identical message
     * arriving twice in a row is reported once.
     */
    var lastError: String = ""

    // Reports an error only when ad error logging is allowed and it differs from the last one
    fun logError(error: String, functionName: String){
        // Nothing is reported or remembered while the configuration disables ad error logging.
        // With logging on, the sequence "a", "a", "b", "a" reports "a", "b", "a": only an
        // immediate repeat is dropped.
        if (sharedViewModel.appInitializeData.configuration.allowAdsLogErrors){
            if (lastError == error) return
            else lastError = error
            funError.report(
                error = Exception(error),
                functionName = functionName,
                className = "AdmobViewModel"
            )
        }
    }

    fun applyLocale(lang: String, context: Context) {

        // Sets the JVM default locale and rewrites the context's resource configuration. Any
        // exception, including one from updateConfiguration, is caught and ignored, and whatever
        // steps already ran stay in effect.
        try {
            val locale = Locale(lang)
            Locale.setDefault(locale)

            try { context.resources.configuration.setLocale(locale)}catch (e: Exception){}

            // Update Configuration
            val resources = context.resources
            val config = resources.configuration

            config.setLocale(locale)

            // Apply config (deprecated version)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }catch (e: Exception){}



    }


    var consentInformation: ConsentInformation? = null
    // Requests a consent info update; the callback receives "fail" when the request cannot be made
    fun requestAdmobConsent(context: Context, callback: (String) -> Any?) {
        try {

            // The cast requires an Activity; any other Context throws ClassCastException, which
            // the catch below turns into a logged error and a "fail" callback.
            val activity = context as Activity
            val consentRequestParameters = ConsentRequestParameters()
            val consentInfo = UserMessagingPlatform.getConsentInformation(context)
            // Stored before the request, so the consent information object is reachable from the
            // view model while the update is still pending.
            consentInformation = consentInfo
            // Both the success listener and the error listener receive the caller's callback
            // together with this view model.
            consentInfo.requestConsentInfoUpdate(
                activity,
                consentRequestParameters,
                ConsentFlowCallback(activity, this, context, callback),
                ErrorCallback(viewModel = this, context = context, callback = callback, errorLocation = 4)
            )
        }catch (e: Exception){
            logError(e.message.toString(),"admobConsentRequest")
            callback.invoke("fail")
        }
    }


    // ---------------------------
    // Initialize Facebook Audience Network (safe)
    // ---------------------------
    fun initAudienceNetworkSdk(context: Context, callback: Function2<String, Boolean, Unit>

    ) {
        try {

            AudienceNetworkAds.buildInitSettings(context)
                .withInitListener(AudienceInitListener(
                    3,
                    this,
                    callback
                ))
                .initialize()

        }

        catch (e: Exception) {
            sharedViewModel.javaClass.run {
                logError(e.message.toString(), "initializeFacebookAudienceSdk")
                // Even on failure the callback gets true as its flag, alongside the failure
                // message.
                callback.invoke("Facebook Audience Network failed to initialize", true)
            }
        }
    }

    fun initMobileAdsSdk(
        context: Context,
        callback: Function2<String, Boolean, Unit>
    ) {

        try {

            // getAndSet returns the previous value atomically, so only the first call sees false
            // and proceeds. Every later call gets the "already called" message with false, even if
            // MobileAds.initialize threw the first time.
            val isCalled = mobileAdsInitialized.getAndSet(true)

            if (isCalled) {
                callback.invoke("Error : isMobileAdsInitializeCalled is already called ", false)
                return
            }

            MobileAds.initialize(context, AdMobInitListener(viewModel = this, context = context, callback = callback))

        }
        catch (e: Exception) {
            logError(e.message.toString(), "initializeMobileAdsSdk")
            callback.invoke("Ad Mob fail to Initialized", false)
        }

    }



}
