package permission

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.prefs.AppDatastore
import errors.ErrorHandler
import splash.SharedViewModel

/** The view model of the popup's permission dialog: which permissions the caller popup has. */
class PermissionState(
    application: Application,
    val session: SharedViewModel,
    val datastore: AppDatastore,
    val errorHandler: ErrorHandler
) : ViewModel() {
    val context: Context = application
    val phoneStateGranted = mutableStateOf(false)
    val contactsGranted = mutableStateOf(false)
    val callLogGranted = mutableStateOf(false)
    val systemAlertGranted = mutableStateOf(false)
    val canContinue = mutableStateOf(false)

    init { onConfirm() }

    /** Checks again the permissions the popup needs after the user answered a request. */
    fun onConfirm() {
        try {
            fun granted(permission: String) = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            phoneStateGranted.value = granted(Manifest.permission.READ_PHONE_STATE)
            contactsGranted.value = granted(Manifest.permission.READ_CONTACTS)
            callLogGranted.value = granted(Manifest.permission.READ_CALL_LOG)
            systemAlertGranted.value = Settings.canDrawOverlays(context)
            canContinue.value = phoneStateGranted.value && contactsGranted.value && callLogGranted.value && systemAlertGranted.value
        } catch (e: Exception) {
            errorHandler.handleError(e, "onConfirm", "PermissionState")
        }
    }
}
