package bravifen.caller.ids

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import ads.banner.BannerAdLoader
import app.ads2.AdmobInterstitialAdViewModel
import app.ads2.BannerAdViewModel
import app.ads2.AdmobViewModel
import app.api.ApiService
import app.prefs.PreferencesStore
import app.settings.ui.CapturedLambda
import backend.BackendServer
import com.google.gson.JsonParser
import errors.ErrorHandler
import java.io.File
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.AppRepository
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import splash.SharedViewModel

/**
 * Consent, one interstitial and one banner in order. The backend must record one confirmation for
 * each shown ad.
 */
@RunWith(RobolectricTestRunner::class)
class AdConfirmationTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Not created yet. The poll below waits for the backend to write it.
     */
    private val store = File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun shownInterstitialAndBannerAreConfirmedToTheBackend() {
        val port = BackendServer.start(0, store)
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/")
            .addConverterFactory(ScalarsConverterFactory.create()).build()
        val repository = AppRepository(retrofit.create(ApiService::class.java))
        val application = rule.activity.application as Application
        val activity = rule.activity
        // loadAppVersionInfo fills the version name and package that each confirmation must carry.
        val session = SharedViewModel().apply { firebaseId = "device-1"; loadAppVersionInfo(application) }
        val errors = ErrorHandler(repository, session)

        // Consent, then AdMob setup: ads are on once it is done.
        val consent = mutableListOf<String>()
        AdmobViewModel(application, session, PreferencesStore(application), errors)
            .requestAdmobConsent(activity) { consent += it }
        assertEquals(listOf("Ad Mob initialized successfully"), consent)
        assertTrue(session.admobAdsEnabled.value)

        val ads = AdmobInterstitialAdViewModel(application, session, repository, errors)
        val results = mutableListOf<String>()
        ads.loadInterstitialAd(activity) { results += it }
        ads.showInterstitialAd(activity, activity, "search") { results += it }
        // Load, then show. Dismissing reports a reload, so exactly these two callbacks arrive, in
        // this order.
        assertEquals(listOf("onAdLoaded", "onAdDismissedFullScreenContent , load another ad"), results)

        // The home title bar (CapturedLambda kind 6) gives way to the banner once it is loaded; a second load changes nothing.
        val banner = BannerAdViewModel(application, session, repository, errors)
        rule.setContent { (CapturedLambda(banner, null, session, 6) as @Composable () -> Unit)() }
        rule.onNodeWithText("Caller ID").assertExists()
        repeat(2) { BannerAdLoader(null, session, banner, activity, null).load() }
        rule.waitForIdle()
        assertTrue(banner.adView!!.isAttachedToWindow)
        rule.onNodeWithText("Caller ID").assertDoesNotExist()
        assertEquals("Ad", (banner.adView!!.getChildAt(0) as android.widget.TextView).text.toString())

        // Confirmations are sent in the background. The loop polls for up to 10 s until both
        // request types are in the file.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end &&
            (!store.exists() || !store.readText().let { it.contains("cwia") && it.contains("cwba") })) Thread.sleep(100)
        val confirmations = JsonParser.parseString(store.readText()).asJsonObject.getAsJsonArray("AdConfirmations")
            .map { c -> listOf("RequestType", "FirebaseId", "AppVersionName", "PackageName").joinToString(" ") { c.asJsonObject[it].asString } }
        // Each carries the app's version name and package name.
        assertEquals(listOf("cwia device-1 1.0 bravifen.caller.ids", "cwba device-1 1.0 bravifen.caller.ids"), confirmations)
    }
}
