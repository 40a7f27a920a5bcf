package bravifen.caller.ids.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import app.calldialog.IncomingCallDialogLauncher
import app.calldialog.PhoneNumberLookup
import app.phone.CallLogItem
import app.prefs.PreferencesStore
import kotlin.jvm.internal.s_2
import kotlin.jvm.internal.w_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * PHONE_STATE receiver: when a call rings, the number is parsed and the popup preferences read
 * (PhoneNumberLookup), then the caller popup service is started if they allow it (IncomingCallDialogLauncher).
 */
class PhoneCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) != TelephonyManager.EXTRA_STATE_RINGING) return
        @Suppress("DEPRECATION")
        val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
        if (number.isNullOrEmpty()) return
        val unknown = s_2()
        val known = s_2()
        val numberRef = w_2<CallLogItem>()
        val appContext = context.applicationContext
        val pending: PendingResult? = goAsync()
        val scope = CoroutineScope(Dispatchers.IO)
        val lookup = scope.launch { PhoneNumberLookup(unknown, PreferencesStore(appContext), known, numberRef, number, this@PhoneCallReceiver).lookup() }
        scope.launch {
            try {
                IncomingCallDialogLauncher(lookup, numberRef, appContext, number, unknown, known).launch()
            } finally {
                pending?.finish()
            }
        }
    }

    companion object {
        /** The last popup service intent (number, country code). */
        @JvmStatic
        var serviceIntent: Intent? = null
    }
}
