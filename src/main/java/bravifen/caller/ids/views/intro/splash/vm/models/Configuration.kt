/*
 * Holds startup settings read by Gson: version bounds, image and upload batch limits, and the
 * timing and mode of interstitial ads, each bound to a capitalized JSON key.
 */
package bravifen.caller.ids.views.intro.splash.vm.models

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Configuration() alone builds a complete instance: maxImages is 10,
 * interstitialAdShowMode is loadThenShow, welveLinOnceEveryHour is 3 and the Long fields are 0.
 */
data class Configuration(
    @SerializedName("ApplicationId")
    val applicationId: Long = 0,

    @SerializedName("ApplicationName")
    val applicationName: String = "",

    @SerializedName("MinVersion")
    val minVersion: String = "",

    @SerializedName("MaxVersion")
    val maxVersion: String = "",

    @SerializedName("MaxImages")
    val maxImages: Int = 10,

    @SerializedName("ShowInterstitialAdEvery")
    val showInterstitialAdEvery: String = "",

    @SerializedName("ShowFirstInterstitialAdAfter")
    val showFirstInterstitialAdAfter: String = "",

    @SerializedName("SleepBetweenEachUpload")
    val sleepBetweenEachUpload: Long = 0,

    @SerializedName("UploadBatchCount")
    val uploadBatchCount: Long = 0,

    @SerializedName("InterstitialAdShowMode")
    val interstitialAdShowMode: String = "loadThenShow",

    @SerializedName("AllowAdsLogErrors")
    val allowAdsLogErrors: Boolean = false,

    @SerializedName("WelveLinOnceEveryHour")
    val welveLinOnceEveryHour: Int = 3,

    ) {
}
