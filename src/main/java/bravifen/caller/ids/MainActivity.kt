/*
 * Hosts the Compose UI and drives Play in-app updates. onCreate loads the saved language before
 * setting the splash content, queries update info, copies floating-launch extras into CountryPrefs
 * and initialises CountryPrefs. Update flows start in showTheUpdateUi and report to
 * updateRequestLauncher. onResume picks them up again according to resumeState, and
 * installStateUpdatedListener completes a downloaded flexible update.
 */
package bravifen.caller.ids

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.startup.SplashContent
import app.startup.UpdateStatusHandler
import app.startup.completeUpdateCoroutine
import app.state.StartupState
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.CountryPrefs

@AndroidEntryPoint
class MainActivity : ComponentActivity() {
    /**
     * Assigned in onCreate, so anything that uses it must run after that.
     */
    internal lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var funError: ErrorHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException unless the application is app.splash2.App, whose component
        // supplies the handler, session and preferences used below.
        val component = (application as app.splash2.App).component
        // Set from the component so that the catch block in showTheUpdateUi has a handler to
        // report to.
        funError = component.errorHandlerProvider.get()
        // The saved language picks the start route and the layout direction of the whole UI.
        lifecycleScope.launch {
            // loadLanguage is awaited, so no Compose content is set until the language is known.
            val language = component.sessionProvider.get().loadLanguage(component.preferencesProvider.get())
            setContent { SplashContent(StartupState(language.code, language.direction), this@MainActivity, 0) }
        }
        val appContext = applicationContext.applicationContext
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        // On success the info is passed to an UpdateStatusHandler built for this activity, which
        // is invoked as a function.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { UpdateStatusHandler(this, 2)(it) }
        // A missing runFromFloating extra reads as false, and missing phone or country extras
        // below become empty strings.
        if (intent != null && intent?.getBooleanExtra("runFromFloating",false) == true){
            val phoneNumber = intent?.getStringExtra("phoneNumber")?:""
            val countryCode = intent?.getStringExtra("countryCode")?:""
            // These are stored in CountryPrefs rather than in this activity, so they outlive this
            // onCreate call.
            CountryPrefs.isNeedToStartFloatingOverLollipopPublicProvider = true
            CountryPrefs.isReAddNumberFromMainActivity = true
            CountryPrefs.phoneNumberFromMainActivityFloating = phoneNumber
            CountryPrefs.countryCodeFromMainActivityFloating = countryCode
        }
        // This scope is not tied to the lifecycle, so it is not cancelled on destroy. Within it,
        // init runs before initPrefs.
        CoroutineScope(Dispatchers.Main).launch {
            CountryPrefs.init(appContext)
            CountryPrefs.initPrefs(resources, appContext)
        }
    }

    /**
     * Registered as a property initializer, before the activity starts, as
     * registerForActivityResult requires. Result codes that match no branch are ignored.
     */
    private val updateRequestLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                Log.d("InAppUpdate", "User accepted the update")
            }

            Activity.RESULT_CANCELED -> {
                Log.d("InAppUpdate", "User cancelled the update")
            }

            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                Log.e("InAppUpdate", "Update failed")
            }
        }
    }

    internal val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                // completeUpdate installs the downloaded update and restarts the app.
                appUpdateManager.completeUpdate()
            }

            InstallStatus.INSTALLED -> {
            }

            InstallStatus.DOWNLOADING -> {
                // لا حاجة لأي إجراء
            }

            else -> {
                // للتعامل مع أي حالة أخرى (مثل PENDING أو FAILED)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only while resumeState is still UPDATE_FLEXIBLE.
        if (resumeState == UPDATE_FLEXIBLE) {
            appUpdateManager.unregisterListener(installStateUpdatedListener)
        }
    }

    internal var resumeState = UPDATE_FLEXIBLE

    /**
     * With UPDATE_FLEXIBLE (also the state before any update is started), a download that finished
     * in the background is completed. With UPDATE_IMMEDIATE, an update the app itself began is resumed.
     */
    override fun onResume() {
        super.onResume()
        when (resumeState) {
            UPDATE_FLEXIBLE -> {
                // Each resume issues a new asynchronous query, and the check runs when it
                // succeeds.
                appUpdateManager.appUpdateInfo.addOnSuccessListener {
                    if (it.installStatus() == InstallStatus.DOWNLOADED) {
                        showRestartToast(this)
                    }
                }
            }
            UPDATE_IMMEDIATE -> {
                appUpdateManager.appUpdateInfo.addOnSuccessListener {
                    // An update the app itself started is still in progress, so its immediate flow
                    // is shown again.
                    if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        showTheUpdateUi(it, UPDATE_IMMEDIATE)
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * completeUpdateCoroutine runs in lifecycleScope, so it is cancelled if the activity is
     * destroyed first.
     */
    internal fun showRestartToast(context: Context) {
        Toast.makeText(
            context,
            context.getString(R.string.the_app_will_restart_to_download_the_new_updates),
            Toast.LENGTH_SHORT
        ).show()
        lifecycleScope.launch {
           completeUpdateCoroutine(this@MainActivity)
        }
    }

    internal fun showTheUpdateUi(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        try {
            // The Play update screen opens through updateRequestLauncher, and updateType takes one
            // of the companion constants.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                updateRequestLauncher,
                AppUpdateOptions.defaultOptions(updateType)
            )
        } catch (e: Exception) {
            // A failure is reported with the method and class names and otherwise swallowed, so no
            // update UI appears.
            funError.report(e, "showTheUpdateUi", "MainActivity")
            e.message
        }
    }

    companion object {
        /**
         * The values of AppUpdateType.FLEXIBLE and AppUpdateType.IMMEDIATE, the update types passed to
         * AppUpdateOptions.
         */
        private const val UPDATE_FLEXIBLE = 0
        private const val UPDATE_IMMEDIATE = 1
    }
}
