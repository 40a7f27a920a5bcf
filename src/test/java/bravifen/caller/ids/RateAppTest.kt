package bravifen.caller.ids

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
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
import errors.ErrorHandler
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import android.os.Looper
import pageSearch.state.SearchByPhoneViewModel
import repository.AppRepository
import review.ReviewRepository
import splash.SharedViewModel

/** J22: under a long result list a signed-in user of 7+ days gets "Rate the app"; the review flow records it. */
@RunWith(RobolectricTestRunner::class)
class RateAppTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private lateinit var store: PreferencesStore
    private val session = SharedViewModel()

    @Before
    fun start() = runBlocking {
        // Only the unique path is kept; the server starts without a file.
        val file = File.createTempFile("backend-store", ".json").apply { delete(); deleteOnExit() }
        val port = BackendServer.start(0, file)
        val app = rule.activity.application
        val repository = repositoryAt(port)
        // 26 names on the same number, each under its own FirebaseId, make the long list; the rate
        // button sits below it.
        for (i in 1..26) {
            val name = "Name $i"
            repository.sendRequest(DefaultRequest(RequestType = "UploadContacts", FirebaseId = name,
                Data = listOf(OneContactInfo(displayName = name, phonesList = listOf(PhoneInfo(cleanPhone = "775678901", countryCode = "967"))))))
        }
        val errors = ErrorHandler(repository, session)
        store = PreferencesStore(app)
        store.putInt("usageDaysCount", 7) // used on 7 earlier days; today's start makes 8
        // Defaults are loaded before the fields are set, so the load does not replace them.
        session.loadDefaultValuesFromDataStore(store, app) {}
        // Signed in, because loginEmail is set.
        session.apply { firebaseId = "tester"; countryKey = "967"; loginEmail = "tester@example.com" }
        val vm = SearchByPhoneViewModel(app, session, repository, store, errors)
        rule.setContent {
            AppTheme(false) {
                SearchContent(NavController(app), false, null, null, vm, session, vm,
                    AdmobInterstitialAdViewModel(app, session, repository, errors),
                    FacebookInterstitialAdController(repository, session, errors),
                    AdmobRewardedInterstitialAdViewModel(session, errors), BannerAdStore(session, errors),
                    ReviewRepository(store, errors))
            }
        }
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun rateButtonUnderLongListRunsTheReview() {
        // Field 1 is the number; the country code comes from the session's "967".
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("775678901")
        rule.onNodeWithText("Search").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Name 1")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Rate the app"))
        rule.onNodeWithText("Rate the app").performClick()
        // Once tapped, the button is gone.
        rule.onNodeWithText("Rate the app").assertDoesNotExist()
        rule.waitUntil(10_000) {
            Shadows.shadowOf(Looper.getMainLooper()).idle() // the review task's listeners run on the main thread
            runBlocking { store.getBoolean("isUserFinishRateTheApp") } == true
        }
    }
}
