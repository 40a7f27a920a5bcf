package bravifen.caller.ids

import androidx.compose.ui.unit.LayoutDirection
import app.prefs.PreferencesStore
import app.state.CustomResult
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import language.LanguageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.SharedViewModel

@RunWith(RobolectricTestRunner::class)
class SessionRestartTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Starts a new session on the saved store, as the app does at each start. */
    private fun start(): SharedViewModel = runBlocking {
        val session = SharedViewModel()
        var result: CustomResult? = null
        // The callback runs before initialize returns, so result is set by the next line. A null
        // result would fail on the !! rather than on the assert.
        session.initialize(PreferencesStore(app), app) { result = it }
        assertTrue(result!!.isSuccessful)
        session
    }

    @Test
    fun savedSessionIsReadBackAfterRestart() = runBlocking {
        val first = start()
        val id = first.firebaseId
        // The first start creates an id, and the second start must read the same one back.
        assertTrue(id.isNotEmpty())
        val store = PreferencesStore(app)
        first.saveLanguage(store, LanguageInfo("ar", "Arabic", LayoutDirection.Rtl))
        first.saveCountryInfo(store, "Yemen", 0, "967", "YE")
        first.saveDialogFlags(store, true, false, true)
        first.saveWelveLin(store, "771234567", "967")
        first.setConfirmUpContactMsg(store)

        // Signing out keeps the second start from reusing the live Firebase user, so the id it
        // gets can only come from the saved store.
        FirebaseAuth.getInstance().signOut()
        val second = start()

        assertEquals(id, second.firebaseId)
        assertEquals("ar", second.languageCode)
        assertEquals(LayoutDirection.Rtl, second.loadLanguage(store).direction)
        assertEquals("967", second.countryKey)
        assertEquals("YE", second.countyIso)
        assertEquals(true, second.activeIncomingCallsDialog)
        assertEquals(false, second.showDialogIfUnknownNumber)
        assertEquals("771234567", second.welveLinPhone)
        assertTrue(second.isConfirmUpContactMsg)
        // A second start on the same day is not another day of use.
        assertEquals(1, second.usageDaysCount)

        first.saveNetworkCountry(store, "967", "ye")
        assertEquals("ye", first.networkCountryIso)
        // Logging in replaces the session's id with the member id, as the next assert shows.
        first.saveLoginInfo(store, "member-1", "ali@example.com", "Ali", "-")
        assertEquals("member-1", first.firebaseId)
        second.ensureDeviceInfoUploaded(store)
        // The third start shows that neither the login email nor the country key is read back
        // after these calls.
        val third = start()
        assertEquals(null, third.loginEmail)
        assertEquals(null, third.countryKey)
    }
}
