package bravifen.caller.ids

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.telephony.TelephonyManager
import app.prefs.PreferencesStore
import bravifen.caller.ids.incomingCallDialog.IncomingCallDialogService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSettings

/** J13: a ringing call from an unknown number starts the popup service with that number; the service shows its overlay card. */
@RunWith(RobolectricTestRunner::class)
class CallerPopupTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun ringingCallShowsThePopup() {
        runBlocking { PreferencesStore(app).putBoolean("showDialogIfUnknownNumber", true) }
        ShadowSettings.setCanDrawOverlays(true)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })

        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+967771234567"))
        var started: Intent? = null
        val until = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); started = shadowOf(app).nextStartedService
        }
        assertEquals(IncomingCallDialogService::class.java.name, started!!.component!!.className)
        assertEquals("771234567", started.getStringExtra("phoneNumber"))

        Robolectric.buildService(IncomingCallDialogService::class.java, started).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val wm = app.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
        val overlay = (org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(wm)).views.single()
        assertEquals(androidx.compose.ui.platform.ComposeView::class.java, overlay.javaClass)
    }
}
