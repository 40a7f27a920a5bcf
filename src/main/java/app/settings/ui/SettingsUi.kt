package app.settings.ui

import Y.p_2
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo

object SettingsUi {
    /** The number picker: while show, a dialog with ScreenContentLambda kind 0 (a close header and a row per number). */
    @JvmStatic
    @Composable
    fun showNumbers(show: Boolean, numbers: List<PhoneInfo>, onDismiss: () -> Unit, onSelect: (PhoneInfo) -> Unit) {
        // With show false, nothing is drawn. Dismissing calls onDismiss, and the caller must set
        // show false.
        if (show) Dialog(onDismiss) {
            // The Column scope is passed in as the lambda's receiver.
            Column { ScreenContentLambda(onDismiss, numbers, onSelect, 0)(this, p_2(currentComposer), 0) }
        }
    }
}
