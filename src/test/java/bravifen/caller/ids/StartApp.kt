package bravifen.caller.ids

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.runBlocking
import language.LanguageInfo
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start under Robolectric (the README's start command; not part of the test run):
 * launches MainActivity, lets it run for -Dstart.seconds (default 8), prints the texts on screen
 * and writes the window to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        // Takes entries like "a=1,b=true". Entries without '=' are dropped, and limit 2 keeps any
        // later '=' inside the value.
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            val (key, value) = it.split('=', limit = 2)
            // Only "true" and "false" become boolean extras. Every other value stays a string.
            if (value == "true" || value == "false") intent.putExtra(key, value.toBoolean()) else intent.putExtra(key, value)
        }
        val backendUrl = java.net.URI(RuntimeEnvironment.getApplication().getString(R.string.backend_base_url))
        // The backend listens on the port from the app's configured base URL so the app reaches
        // it. Its store in target/ is kept between runs.
        backend.BackendServer.start(backendUrl.port, File("target/backend-store.json"))
        val app = RuntimeEnvironment.getApplication() as app.splash2.App
        // The device is online, as a phone would be.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // -Dstart.language=en and -Dstart.country=967:ye save those choices first, as a returning user has them.
        val session = app.component.sessionProvider.get()
        val store = app.component.preferencesProvider.get()
        runBlocking {
            System.getProperty("start.language")?.let {
                session.saveLanguage(store, LanguageInfo(it, it, if (it == "ar") LayoutDirection.Rtl else LayoutDirection.Ltr))
            }
            // "967:ye" splits into key "967" and "ye", which serves as both the country name and
            // the ISO. The value must contain a ':'.
            System.getProperty("start.country")?.split(':')?.let { session.saveCountryInfo(store, it[1], 0, it[0], it[1]) }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // With no -Dstart.seconds, the run lasts 8 × 1000 ms.
        val end = System.currentTimeMillis() + 1000L * (System.getProperty("start.seconds") ?: "8").toLong()
        while (System.currentTimeMillis() < end) {
            // Main-looper tasks run in 100 ms steps of virtual time, and the real-time sleep lets
            // background work such as network replies post back in between.
            looper.idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        val decor = activity.window.decorView
        // coerceAtLeast(1) is needed because createBitmap rejects a zero width or height, as with
        // a window that was never laid out.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))  // drawing lays out what the last frame left pending
        val texts = mutableListOf<String>()
        collectTexts(decor, texts)
        println("=== texts on screen ===")
        texts.forEach { println(it) }
        val png = File(System.getProperty("start.png") ?: "target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== window written to ${png.absolutePath} ===")
        backend.BackendServer.stop()
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) out += view.text.toString()
        // Compose draws no TextViews, so its texts are read from the unmerged semantics tree, one
        // entry per text node.
        if (view is ViewRootForTest) collectTexts(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    private fun collectTexts(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        // Field contents are bracketed so they stand apart from labels in the printed list.
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "[${it.text}]" }
        node.children.forEach { collectTexts(it, out) }
    }
}
