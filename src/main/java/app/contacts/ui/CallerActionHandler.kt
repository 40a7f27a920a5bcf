package app.contacts.ui

import android.content.Intent
import bravifen.caller.ids.MainActivity
import bravifen.caller.ids.incomingCallDialog.IncomingCallDialogService

/** The caller popup's search: opens MainActivity, which searches the popup's number with its country code. */
class CallerActionHandler(private val service: IncomingCallDialogService, private val countryCode: String?, private val number: String?) : () -> Unit {
    /**
     * A service needs FLAG_ACTIVITY_NEW_TASK to start an activity. With CLEAR_TOP, an open
     * MainActivity is reused and the activities above it are removed. Either extra may be null.
     */
    override fun invoke() = service.startActivity(
        Intent(service, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("runFromFloating", true).putExtra("phoneNumber", number).putExtra("countryCode", countryCode)
    )
}
