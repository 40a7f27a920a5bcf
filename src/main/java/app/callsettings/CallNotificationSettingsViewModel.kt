/*
 * Backs the call-notification settings screen. It holds its state in a Compose mutable state,
 * seeds the three dialog flags from the SharedViewModel, and applies user intents through
 * onIntent. After each intent that can change those flags, persistSettings writes them to the
 * datastore on the IO dispatcher. Incoming calls are turned on through a permissions dialog: the
 * toggle only opens it, and PermissionsGranted enables the feature only if all four permissions
 * now hold.
 */
package app.callsettings

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.AppDatastore
import errors.ErrorHandler
import splash.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallNotificationSettingsViewModel(
    private val application: Application,
    private val sharedViewModel: SharedViewModel,
    private val appDatastore: AppDatastore,

    funError: ErrorHandler,
) : ViewModel() {
    val state = mutableStateOf(CallNotificationSettingsState())

    init {
        // Flags that are null on the SharedViewModel fall back to false.
        state.value = state.value.copy(
            activeIncomingCallsDialog = sharedViewModel.activeIncomingCallsDialog ?: false,
            showDialogIfUnknownNumber = sharedViewModel.showDialogIfUnknownNumber ?: false,
            showDialogIfKnownNumber = sharedViewModel.showDialogIfKnownNumber ?: false,
        )

        // Permissions are read here and again on PermissionsGranted, so grants made
        // elsewhere show up only then.
        refreshPermissions()
    }

    fun onIntent(intent: CallNotificationSettingsIntent) {
        when (intent) {
            is IncomingCallsToggle -> {
                // Turning on never sets the flag directly; it shows the dialog and leaves the
                // choice to PermissionsGranted. Turning off needs no permission. persistSettings
                // runs in both branches, so opening the dialog also rewrites the unchanged flags.
                if (!state.value.activeIncomingCallsDialog) {
                    state.value = state.value.copy(showRequestPermissionsDialog = true)
                } else {
                    state.value = state.value.copy(activeIncomingCallsDialog = false)
                }
                persistSettings()
            }

            PermissionsGranted -> {
                // The permissions were just granted in the dialog: read them again before using them.
                refreshPermissions()
                state.value = state.value.copy(activeIncomingCallsDialog = state.value.allPermissionGranted)
                persistSettings()
            }

            is DismissDialogs -> {
                state.value = state.value.copy(showRequestPermissionsDialog = false)
            }

            is UnknownNumberToggle -> {
                // Sub-toggles are ignored while incoming calls are off. Turning the main switch
                // off keeps their values as they were.
                if (state.value.activeIncomingCallsDialog) {
                    state.value = state.value.copy(showDialogIfUnknownNumber = !state.value.showDialogIfUnknownNumber)
                    persistSettings()
                }
            }

            is KnownNumberToggle -> {
                if (state.value.activeIncomingCallsDialog) {
                    state.value = state.value.copy(showDialogIfKnownNumber = !state.value.showDialogIfKnownNumber)
                    persistSettings()
                }
            }
        }
    }

    private fun refreshPermissions() {
        // All four checks must pass for allPermissionGranted. Overlay drawing is a special
        // permission, so it is checked with Settings.canDrawOverlays instead of
        // checkSelfPermission.
        val hasPhoneStatePerm = ActivityCompat.checkSelfPermission(
            application.applicationContext, Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED

        val hasCallLogPerm = ActivityCompat.checkSelfPermission(
            application.applicationContext, Manifest.permission.READ_CALL_LOG
        ) == PackageManager.PERMISSION_GRANTED

        val hasContactsPerm = ActivityCompat.checkSelfPermission(
            application.applicationContext, Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

        val hasOverlayPerm = Settings.canDrawOverlays(application.applicationContext)

        state.value = state.value.copy(
            allPermissionGranted = hasPhoneStatePerm && hasCallLogPerm && hasContactsPerm && hasOverlayPerm
        )
    }

    private fun persistSettings() {
        // state.value is read inside the coroutine, so it stores whatever flags hold when the
        // coroutine runs, not when it was launched.
        viewModelScope.launch(Dispatchers.IO) {
            sharedViewModel.saveDialogFlags(
                store = appDatastore,
                activeIncoming = state.value.activeIncomingCallsDialog,
                showUnknown = state.value.showDialogIfUnknownNumber,
                showKnown = state.value.showDialogIfKnownNumber
            )
        }
    }
}
