/*
 * Fills the shared holders with the dialog preferences and the parsed number. Each preference flag
 * is set before the number is parsed, and this write order is all the method does.
 */
package app.calldialog

import app.phone.CallLogItem
import app.prefs.PreferencesStore
import app.support.AppUtils
import bravifen.caller.ids.receivers.PhoneCallReceiver
import kotlin.jvm.internal.s_2
import kotlin.jvm.internal.w_2

/**
 * Reads the dialog preferences and parses the incoming number into a [CallLogItem].
 */
internal class PhoneNumberLookup(
    private val unknownNumberFlag: s_2,
    private val dialogRepository: PreferencesStore,
    private val knownNumberFlag: s_2,
    private val numberRef: w_2<CallLogItem>,
    private val rawNumber: String,
    private val receiver: PhoneCallReceiver
) {
    suspend fun lookup() {
        // A missing preference, read as null, counts as false, so the dialog stays off unless the
        // preference is enabled.
        unknownNumberFlag.a =
            dialogRepository.getBoolean("showDialogIfUnknownNumber") ?: false
        knownNumberFlag.a = dialogRepository.getBoolean("showDialogIfKnownNumber") ?: false
        // Parses rawNumber into a CallLogItem, passing "" and null as the other two arguments.
        numberRef.a = AppUtils.parseNumberWithFallback(rawNumber, "", null)
    }
}
