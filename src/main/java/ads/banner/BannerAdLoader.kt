/*
 * Fills in missing splash-session data, then starts at most one banner ad load. Missing app
 * version info is loaded at once, and when the Firebase id is empty, device info is uploaded on an
 * IO coroutine. If the session's rate-the-app flag is set, an AdMob anchored adaptive banner is
 * built for the AdMob controller; otherwise, if the busy flag is set, a Facebook banner is built.
 * Each path stores the new view on its controller before loading, so a later call finds it and
 * skips.
 */
package ads.banner

import app.ads2.BannerAdViewModel
import android.content.Context
import androidx.lifecycle.viewModelScope
import splash.SharedViewModel as SplashViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import bravifen.caller.ids.adfacebook.FacebookBannerAdListener
import bravifen.caller.ids.admob.AdmobBannerAdListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import u7.SplashEntryViewModel
import app.ads.FacebookBannerAdController

class BannerAdLoader(
	private val splashEntryViewModel: SplashEntryViewModel?,
	private val session: SplashViewModel?,
	private val admobBanner: BannerAdViewModel?,
	private val context: Context,
	private val facebookBanner: FacebookBannerAdController?
) {

	fun load() {
		if (splashEntryViewModel != null) {
			val sharedViewModel = splashEntryViewModel.splashViewModel
			if (sharedViewModel.appVersionName.isEmpty()) {
				val appContext = splashEntryViewModel.application.applicationContext
				sharedViewModel.loadAppVersionInfo(appContext)
			}
			if (sharedViewModel.firebaseId.isEmpty()) {
				splashEntryViewModel.viewModelScope.launch(Dispatchers.IO) { splashEntryViewModel.uploadDeviceInfo() }
			}
		}

		val rateState = session?.rateTheAppState
		if (session != null && rateState != null && rateState.value) {
			admobBanner?.let { banner ->
				try {
					// Skips when the controller's own flag is off or a view already exists, so
					// repeated calls never build a second banner.
					if (!banner.sharedViewModel.rateTheAppState.value || banner.adView != null) return@let

					val adView = AdView(context)
					// The width comes from screenWidthDp, so the anchored size fits the current
					// orientation.
					val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
						context,
						context.resources.configuration.screenWidthDp
					)
					adView.setAdSize(adSize)
					adView.setAdUnitId(banner.adUnitId)
					adView.setAdListener(AdmobBannerAdListener(banner))
					banner.adView = adView
					val adRequest = AdRequest.Builder().build()
					adView.loadAd(adRequest)

					if (banner.adView != null) {
						return@let
					}
				} catch (e: Exception) {
					// Any failure while building or loading is logged with the method tag instead
					// of being thrown.
					val errorMessage = e.message.toString()
					banner.logAdError(errorMessage, "loadBannerAd")
				}
			}
		} else if (session != null) {
			val busyState = session.isBusyState
			if (busyState != null && busyState.value) {
				facebookBanner?.let { banner ->
					try {
						// Applies the same guard as the AdMob path, using the Facebook
						// controller's busy flag.
						if (!banner.config.isBusyState.value || banner.adView != null) {
							return@let
						}
						val placementId = banner.placementId
						val screenWidth = context.resources.configuration.screenWidthDp
						val adSize = when {
							screenWidth >= 728 -> com.facebook.ads.AdSize.BANNER_HEIGHT_90
							screenWidth >= 468 -> com.facebook.ads.AdSize.BANNER_HEIGHT_50
							else -> com.facebook.ads.AdSize.BANNER_HEIGHT_50
						}
						val facebookAdView = com.facebook.ads.AdView(context, placementId, adSize)
						// The view is stored before loading so the guard above sees it on the next
						// call.
						banner.adView = facebookAdView
						val adConfig = facebookAdView.buildLoadAdConfig()
							.withAdListener(FacebookBannerAdListener(banner)).build()
						facebookAdView.loadAd(adConfig)
					} catch (e: Exception) {
						val errorMessage = e.message.toString()
						banner.logError(errorMessage, "loadBannerAd")
					}
				}
			}
		}
	}
}
