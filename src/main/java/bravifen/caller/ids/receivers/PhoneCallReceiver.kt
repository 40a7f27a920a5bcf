package bravifen.caller.ids.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import app.calldialog.PhoneNumberCallback
import app.ui.handlers.CallbackDispatcher
import kotlin.jvm.internal.w_2

/**
 * PHONE_STATE receiver: a ringing call's number goes through PhoneNumberCallback to
 * CallbackDispatcher kind 8, which reads the popup preferences, parses the number and starts the
 * caller popup if they allow it.
 */
class PhoneCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Only phone-state broadcasts are handled.
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        // Only a ringing call is handled; off-hook and idle are ignored.
        if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) != TelephonyManager.EXTRA_STATE_RINGING) return
        // The number is present only with READ_CALL_LOG. The ringing broadcast can then arrive
        // twice, once without it.
        @Suppress("DEPRECATION")
        val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
        // Drops the broadcast that carries no number.
        if (number.isNullOrEmpty()) return
        // applicationContext outlives onReceive, which the work started here may need.
        PhoneNumberCallback(w_2(), CallbackDispatcher(8, context.applicationContext, this), 0)(number)
    }

    companion object {
        /** The last popup service intent (number, country code). */
        @JvmStatic
        var serviceIntent: Intent? = null

        /** The intent of the popup on screen; no other popup starts while it is set. */
        @JvmStatic
        var lastIntent: Intent? = null
    }
}
