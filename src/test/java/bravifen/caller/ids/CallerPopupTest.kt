package bravifen.caller.ids

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.prefs.PreferencesStore
import bravifen.caller.ids.incomingCallDialog.IncomingCallDialogService
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSettings

/** J13: a ringing call from an unknown number starts the popup service with that number; its card closes, and its search opens the app for the number. */
@RunWith(RobolectricTestRunner::class)
class CallerPopupTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun ringingCallShowsThePopup() {
        // Unknown-number popups on, overlays allowed and the network online, before the call
        // arrives.
        runBlocking { PreferencesStore(app).putBoolean("showDialogIfUnknownNumber", true) }
        ShadowSettings.setCanDrawOverlays(true)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })

        // EXTRA_INCOMING_NUMBER is deprecated but still set here, since it is where the ringing
        // number travels in this broadcast.
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+967771234567"))
        var started: Intent? = null
        val until = System.currentTimeMillis() + 10_000
        // The service start is queued on the main looper. The loop idles it and polls for up to 10
        // s.
        while (started == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); started = shadowOf(app).nextStartedService
        }
        assertEquals(IncomingCallDialogService::class.java.name, started!!.component!!.className)
        // The number arrives without its +967 prefix.
        assertEquals("771234567", started.getStringExtra("phoneNumber"))

        // The service shows IncomingCallDialogAction's card: the code and number it was given, a close and a search button.
        val service = Robolectric.buildService(IncomingCallDialogService::class.java, started).create().startCommand(0, 1).get()
        val wm = app.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
        fun overlays() = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(wm).views
        fun popup(): List<SemanticsNode> {
            // Lets the composition settle before its semantics are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val root = ((overlays().single() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
            // Walks the tree level by level until a level has no children, collecting every node.
            return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        }
        // Clickable nodes in tree order: 0 is close, 1 is search.
        fun click(nodes: List<SemanticsNode>, index: Int) = nodes.filter { SemanticsActions.OnClick in it.config }[index].config[SemanticsActions.OnClick].action!!()
        val texts = popup().flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertTrue(texts.toString(), texts.containsAll(listOf("+967", "771234567")))

        click(popup(), 0) // close
        assertTrue(overlays().isEmpty())
        assertTrue(shadowOf(service).isStoppedBySelf)

        // Started again so the card is back for the search button.
        service.onStartCommand(started, 0, 2)
        click(popup(), 1) // search: the popup closes and the app opens its search for the number
        assertTrue(overlays().isEmpty())
        val search = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, search.component!!.className)
        assertEquals(true, search.getBooleanExtra("runFromFloating", false))
        assertEquals("771234567", search.getStringExtra("phoneNumber"))
        // The code and national part travel as separate extras, as the card shows them.
        assertEquals("+967", search.getStringExtra("countryCode"))
    }
}
