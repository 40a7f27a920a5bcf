package bravifen.caller.ids

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import app.ads.FacebookInterstitialAdController
import app.ads2.AdmobInterstitialAdViewModel
import app.ads2.AdmobRewardedInterstitialAdViewModel
import app.ads2.BannerAdStore
import app.prefs.PreferencesStore
import app.search.SearchContent
import app.theme.AppTheme
import backend.BackendServer
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo
import bravifen.caller.ids.views.intro.splash.vm.models.AppInitializeDataResponse
import bravifen.caller.ids.views.intro.splash.vm.models.Configuration
import errors.ErrorHandler
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pageSearch.state.SearchByPhoneViewModel
import repository.AppRepository
import splash.SharedViewModel

/** J7 on the search page: many names -> the rewarded-ad offer -> half or all of them; fewer names -> an interstitial first. */
@RunWith(RobolectricTestRunner::class)
class SeeMoreResultsTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private lateinit var vm: SearchByPhoneViewModel
    /**
     * The country key matches the "967" code of the uploaded phones. The flag set below is the one
     * the ad view models wait on before they show anything.
     */
    private val session = SharedViewModel().apply {
        firebaseId = "tester"; countryKey = "967"
        appInitializeData = AppInitializeDataResponse(Configuration(interstitialAdShowMode = "LOAD_THEN_SHOW"))
        rateTheAppState.value = true // AdMob's SDK is ready (AdMobInitListener's flag)
    }

    @Before
    fun start() = runBlocking {
        // Deleting the new file keeps only its unique path, so each test's backend starts with no
        // saved store and never sees another test's names.
        val store = File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() }
        // Port 0 lets the system pick a free port, and start returns the port it bound.
        val port = BackendServer.start(0, store)
        val app = rule.activity.application
        val repository = repositoryAt(port)
        // 24 people saved 773456789 under their own names, 5 saved 774567890
        for ((phone, count) in listOf("773456789" to 24, "774567890" to 5)) for (i in 1..count) {
            val name = "Name $i of $phone"
            // Each upload uses the name as its own uploader id, so the backend counts 24 and 5
            // separate people rather than one person saving many names.
            repository.sendRequest(DefaultRequest(RequestType = "UploadContacts", FirebaseId = name,
                Data = listOf(OneContactInfo(displayName = name, phonesList = listOf(PhoneInfo(cleanPhone = phone, countryCode = "967"))))))
        }
        val errors = ErrorHandler(repository, session)
        vm = SearchByPhoneViewModel(app, session, repository, PreferencesStore(app), errors)
        rule.setContent {
            AppTheme(false) {
                SearchContent(NavController(app), false, null, null, vm, session, vm,
                    AdmobInterstitialAdViewModel(app, session, repository, errors),
                    FacebookInterstitialAdController(repository, session, errors),
                    AdmobRewardedInterstitialAdViewModel(session, errors), BannerAdStore(session, errors))
            }
        }
    }

    @After
    fun stop() = BackendServer.stop()

    private fun search(phone: String) {
        // The phone field is the second node with a text action on this page, so index 1 is used
        // rather than the first match.
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(phone)
        rule.onNodeWithText("Search").performClick()
    }

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun watchingTheRewardedAdShowsAllNames() {
        search("773456789")
        waitForText("12 more names were found. Watch an ad to show all of them.")
        // Until the offer is answered, no names reach the results.
        assertEquals(0, vm.results.size)
        rule.onNodeWithText("Watch an ad and show all names").performClick()
        // Names arrive after the ad and a backend round trip, so the test waits on the view
        // model's list instead of asserting at once.
        rule.waitUntil(10_000) { vm.results.size == 24 }
        rule.onNodeWithText("Name 1 of 773456789").assertExists()
    }

    @Test
    fun decliningTheAdShowsHalfTheNames() {
        search("773456789")
        waitForText("No thanks, show fewer names")
        rule.onNodeWithText("No thanks, show fewer names").performClick()
        // Declining shows half of the 24 names.
        rule.waitUntil(10_000) { vm.results.size == 12 }
        rule.onNodeWithText("Name 1 of 773456789").assertExists()
    }

    @Test
    fun fewerNamesComeAfterAnInterstitial() {
        search("774567890")
        waitForText("Name 1 of 774567890")
        assertEquals(5, vm.results.size)
        assertEquals("774567890", session.pendingTitle) // the interstitial shown for this number was dismissed
    }
}
