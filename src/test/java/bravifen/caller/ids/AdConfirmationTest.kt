package bravifen.caller.ids

import android.app.Activity
import android.app.Application
import ads.banner.BannerAdLoader
import app.ads2.AdmobInterstitialAdViewModel
import app.ads2.BannerAdViewModel
import app.ads2.AdmobViewModel
import app.api.ApiService
import app.prefs.PreferencesStore
import backend.BackendServer
import com.google.gson.JsonParser
import errors.ErrorHandler
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.AppRepository
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import splash.SharedViewModel

@RunWith(RobolectricTestRunner::class)
class AdConfirmationTest {
    private val store = File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun shownInterstitialAndBannerAreConfirmedToTheBackend() {
        val port = BackendServer.start(0, store)
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/")
            .addConverterFactory(ScalarsConverterFactory.create()).build()
        val repository = AppRepository(retrofit.create(ApiService::class.java))
        val application = RuntimeEnvironment.getApplication() as Application
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val session = SharedViewModel().apply { firebaseId = "device-1" }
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
        assertEquals(listOf("onAdLoaded", "onAdDismissedFullScreenContent , load another ad"), results)

        val banner = BannerAdViewModel(application, session, repository, errors)
        BannerAdLoader(null, session, banner, activity, null).load()
        assertEquals("Ad", (banner.adView!!.getChildAt(0) as android.widget.TextView).text.toString())

        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end &&
            (!store.exists() || !store.readText().let { it.contains("cwia") && it.contains("cwba") })) Thread.sleep(100)
        val confirmations = JsonParser.parseString(store.readText()).asJsonObject.getAsJsonArray("AdConfirmations")
            .map { it.asJsonObject["RequestType"].asString + " " + it.asJsonObject["FirebaseId"].asString }
        assertEquals(setOf("cwia device-1", "cwba device-1"), confirmations.toSet())
    }
}
