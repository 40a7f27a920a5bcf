package bravifen.caller.ids.incomingCallDialog

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.incall.ui.IncomingCallDialogAction
import bravifen.caller.ids.R
import bravifen.caller.ids.receivers.PhoneCallReceiver

/**
 * The caller popup: an overlay window over the call screen whose content is IncomingCallDialogAction
 * (a draggable card with the incoming number, a close button and a search button that opens MainActivity).
 */
class IncomingCallDialogService : Service(), LifecycleOwner, SavedStateRegistryOwner {
    /**
     * ComposeView needs a lifecycle owner and a saved-state owner in its view tree, so the service
     * acts as both.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val savedState = SavedStateRegistryController.create(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry get() = savedState.savedStateRegistry

    /**
     * FLAG_NOT_FOCUSABLE leaves focus and keys to the call screen. The window starts at top
     * centre, 200px down.
     */
    @JvmField
    val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
        if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT,
    ).apply { gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL; y = 200 }
    private var view: ComposeView? = null
    private val windowManager get() = getSystemService(WINDOW_SERVICE) as WindowManager

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Restoring has to come before the lifecycle leaves INITIALIZED; the null bundle means
        // nothing is restored.
        savedState.performRestore(null)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // From API 26 a service started in the foreground must call startForeground promptly.
        // Creating an existing channel again changes nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(NotificationChannel("caller_popup", getString(R.string.app_title), NotificationManager.IMPORTANCE_LOW))
            startForeground(1, Notification.Builder(this, "caller_popup").setSmallIcon(R.drawable.logo).setContentTitle(getString(R.string.app_title)).build())
        }
        // The popup as the launcher hands it over: the country code in the name's place (the
        // search sends both on), the number, and the flag extra as an id and as text.
        val content = IncomingCallDialogAction(this, intent?.getStringExtra("countryCode"), intent?.getStringExtra("phoneNumber"),
            intent?.getIntExtra("countryFlag", 0), intent?.getStringExtra("countryFlag"))
        // Per PhoneCallReceiver, no other popup starts while lastIntent is set.
        PhoneCallReceiver.lastIntent = intent
        // A second start replaces the shown popup rather than stacking windows.
        view?.let { windowManager.removeView(it) }
        view = ComposeView(this).apply {
            setViewTreeLifecycleOwner(this@IncomingCallDialogService)
            setViewTreeSavedStateRegistryOwner(this@IncomingCallDialogService)
            @Suppress("UNCHECKED_CAST")
            setContent { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
        }
        // Needs the draw-over-other-apps permission; without it addView throws.
        windowManager.addView(view, layoutParams)
        // Moving the lifecycle to RESUMED lets the composition run.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // The service is not recreated after its process is killed.
        return START_NOT_STICKY
    }

    /** ServiceFactory kind 7, the close button: the popup leaves the screen and the service stops. */
    fun close() {
        removePopup()
        stopSelf()
    }

    private fun removePopup() {
        // With no popup shown, this only clears lastIntent.
        view?.let { windowManager.removeView(it) }
        view = null
        PhoneCallReceiver.lastIntent = null
    }

    /** CaptureFunction kind 13, a drag on the title: the popup's window takes the moved position. */
    fun move(params: WindowManager.LayoutParams) {
        // Does nothing when no popup is shown.
        view?.let { windowManager.updateViewLayout(it, params) }
    }

    override fun onDestroy() {
        // The view leaves the window before the lifecycle reaches DESTROYED.
        removePopup()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }
}
