package bravifen.caller.ids

import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import app.ads.FacebookInterstitialAdController
import app.ads2.AdmobInterstitialAdViewModel
import app.ads2.AdmobRewardedInterstitialAdViewModel
import app.ads2.BannerAdStore
import app.prefs.PreferencesStore
import app.search.SearchContent
import app.theme.AppTheme
import backend.BackendServer
import errors.ErrorHandler
import java.io.File
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pageSearch.state.SearchByPhoneViewModel
import repository.AppRepository
import splash.SharedViewModel
import bravifen.caller.ids.views.intro.splash.vm.models.AppInitializeDataResponse
import bravifen.caller.ids.views.intro.splash.vm.models.Configuration
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel

/** J6 from the search page: the form, its checks and the result cards, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private lateinit var vm: SearchByPhoneViewModel
    private lateinit var banners: BannerAdStore

    @Before
    fun start() {
        val store = File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() }
        // The stand-in puts an AD card after the first name.
        val settings = JsonParser.parseString(File("stubs/backend/settings.json").readText()).asJsonObject.apply { addProperty("AdRowAfter", 1) }
        // The server reads its settings path from this property, so it is set before start();
        // stop() clears it so later tests use the default.
        System.setProperty("backend.settings", File.createTempFile("settings", ".json").apply { deleteOnExit(); writeText(settings.toString()) }.path)
        val port = BackendServer.start(0, store)
        val app = rule.activity.application
        val repository = repositoryAt(port)
        val session = SharedViewModel().apply {
            firebaseId = "tester"; countryKey = "967"
            appInitializeData = AppInitializeDataResponse(Configuration(interstitialAdShowMode = "LOAD_THEN_SHOW"))
            rateTheAppState.value = true // AdMob's SDK is ready: interstitials, and the banner of the AD rows
        }
        val errors = ErrorHandler(repository, session)
        vm = SearchByPhoneViewModel(app, session, repository, PreferencesStore(app), errors)
        // Kept so the test can check the banner's view after the results show.
        banners = BannerAdStore(session, errors)
        rule.setContent {
            AppTheme(false) {
                SearchContent(NavHostController(app), false, null, null, vm, session, vm,
                    AdmobInterstitialAdViewModel(app, session, repository, errors),
                    FacebookInterstitialAdController(repository, session, errors),
                    AdmobRewardedInterstitialAdViewModel(session, errors), banners)
            }
        }
    }

    @After
    fun stop() {
        BackendServer.stop()
        System.clearProperty("backend.settings")
    }

    @Test
    fun typedNumberShowsItsStoredNames() {
        // Field 1 is the number; the country code comes from the session's "967".
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("771234567")
        rule.onNodeWithText("Search").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Ahmed Saleh").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Ahmed (work)").assertExists()
        // The AD card between them shows the banner the page loaded.
        assertEquals(listOf("DEFAULT", "AD", "DEFAULT"), vm.results.map { (it as SearchByPhoneResponseModel).cardType })
        rule.waitForIdle()
        // The banner must be attached, not only loaded.
        assertTrue(banners.adView!!.isAttachedToWindow)
        // A tap on a name opens its action card (J8); adding it to the phone's contacts starts the insert screen.
        rule.onNodeWithText("Ahmed Saleh").performClick()
        rule.onNodeWithText("Delete this name").assertExists()
        rule.onNodeWithText("Add to phone contacts").performClick()
        // Robolectric records the insert intent instead of starting another app.
        val insert = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT to "Ahmed Saleh", insert.action to insert.getStringExtra(ContactsContract.Intents.Insert.NAME))
    }

    @Test
    fun invalidNumberIsRefusedBeforeAnyRequest() {
        // This number fails the prefix check on the device.
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("551234567")
        rule.onNodeWithText("Search").performClick()
        rule.onNodeWithText("The phone number prefix is invalid").assertExists()
        // The check runs before any request, so counter stays at 0.
        assertEquals(0, vm.counter)
    }
}
