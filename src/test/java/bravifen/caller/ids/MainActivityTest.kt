package bravifen.caller.ids

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.CountryPrefs

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * CountryPrefs is a process-wide object, so a value one test sets would be seen by the next.
     */
    @Before
    fun clearPrefs() {
        CountryPrefs.isNeedToStartFloatingOverLollipopPublicProvider = false
        CountryPrefs.isReAddNumberFromMainActivity = false
        CountryPrefs.phoneNumberFromMainActivityFloating = ""
        CountryPrefs.countryCodeFromMainActivityFloating = ""
    }

    private fun start(intent: Intent) {
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // setup() runs create, start and resume; idling runs what those steps posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startFromFloatingViewKeepsTheCallersNumber() {
        // "runFromFloating" marks a start from the floating view; with it, the number and code are
        // copied into CountryPrefs.
        start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("runFromFloating", true)
            .putExtra("phoneNumber", "771234567")
            .putExtra("countryCode", "967"))
        assertEquals(true, CountryPrefs.isNeedToStartFloatingOverLollipopPublicProvider)
        assertEquals(true, CountryPrefs.isReAddNumberFromMainActivity)
        assertEquals("771234567", CountryPrefs.phoneNumberFromMainActivityFloating)
        assertEquals("967", CountryPrefs.countryCodeFromMainActivityFloating)
    }

    @Test
    fun plainStartLeavesCountryPrefsUntouched() {
        // Without "runFromFloating", the "phoneNumber" extra leaves every field at its cleared
        // value.
        start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("phoneNumber", "771234567"))
        assertEquals(false, CountryPrefs.isNeedToStartFloatingOverLollipopPublicProvider)
        assertEquals(false, CountryPrefs.isReAddNumberFromMainActivity)
        assertEquals("", CountryPrefs.phoneNumberFromMainActivityFloating)
        assertEquals("", CountryPrefs.countryCodeFromMainActivityFloating)
    }
}
