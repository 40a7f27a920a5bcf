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
import bravifen.caller.ids.MainActivity
import bravifen.caller.ids.R
import ui.search.SearchDialogContent

/**
 * The caller popup: a draggable card over the call screen with the incoming number and a search
 * button that opens MainActivity (runFromFloating, phoneNumber, countryCode) to look it up.
 */
class IncomingCallDialogService : Service(), LifecycleOwner, SavedStateRegistryOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val savedState = SavedStateRegistryController.create(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry get() = savedState.savedStateRegistry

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
        savedState.performRestore(null)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= 26) {
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(NotificationChannel("caller_popup", getString(R.string.app_title), NotificationManager.IMPORTANCE_LOW))
            startForeground(1, Notification.Builder(this, "caller_popup").setSmallIcon(R.drawable.logo).setContentTitle(getString(R.string.app_title)).build())
        }
        val phoneNumber = intent?.getStringExtra("phoneNumber").orEmpty()
        val countryCode = intent?.getStringExtra("countryCode").orEmpty()
        view?.let { windowManager.removeView(it) }
        view = ComposeView(this).apply {
            setViewTreeLifecycleOwner(this@IncomingCallDialogService)
            setViewTreeSavedStateRegistryOwner(this@IncomingCallDialogService)
            setContent {
                SearchDialogContent.searchDialog(
                    title = "$countryCode $phoneNumber", subTitle = "", icon = null, placeholder = null,
                    onSearchClickOk = { openSearch(phoneNumber, countryCode.removePrefix("+")) },
                    onCloseClick = { stopSelf() },
                    params = this@IncomingCallDialogService.layoutParams, onDown = null,
                    onMove = { p -> view?.let { windowManager.updateViewLayout(it, p) } }, onUp = null,
                )
            }
        }
        windowManager.addView(view, layoutParams)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        return START_NOT_STICKY
    }

    private fun openSearch(phoneNumber: String, countryCode: String) = startActivity(
        Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("runFromFloating", true).putExtra("phoneNumber", phoneNumber).putExtra("countryCode", countryCode)
    )

    override fun onDestroy() {
        view?.let { windowManager.removeView(it) }
        view = null
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }
}
