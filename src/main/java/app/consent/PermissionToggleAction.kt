package app.consent

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import permission.PermissionState

/**
 * A checkbox of the popup's permission dialog: kinds 0-2 ask for phone state, contacts and call
 * log, kind 3 opens the system screen for drawing over other apps; a granted one asks nothing.
 */
class PermissionToggleAction(
    private val viewModel: PermissionState?,
    private val launcher: ActivityResultLauncher<*>,
    private val kind: Int,
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        // Without a view model the tap does nothing.
        val vm = viewModel ?: return
        // Every kind other than 0-2 means the overlay permission. It has no runtime request and is
        // granted on a settings screen.
        val (granted, permission) = when (kind) {
            0 -> vm.phoneStateGranted.value to Manifest.permission.READ_PHONE_STATE
            1 -> vm.contactsGranted.value to Manifest.permission.READ_CONTACTS
            2 -> vm.callLogGranted.value to Manifest.permission.READ_CALL_LOG
            else -> vm.systemAlertGranted.value to null
        }
        // checked is ignored. A permission already granted is never requested again.
        if (granted) return
        // The launcher must take a String for kinds 0-2 and an Intent otherwise. The unchecked
        // cast does not catch a mismatch.
        if (permission != null) (launcher as ActivityResultLauncher<String>).launch(permission)
        else (launcher as ActivityResultLauncher<Intent>).launch(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + vm.context.packageName)))
    }
}
