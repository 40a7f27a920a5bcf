/*
 * Once parentJob completes, adjusts the country code of the parsed number and builds an intent for
 * IncomingCallDialogService, which it also stores in PhoneCallReceiver.serviceIntent. It starts
 * the service only when overlay drawing is allowed, the active network has internet capability and
 * the two preference flags agree with the lookup result. Any exception raised during these checks
 * or the start is swallowed.
 */
package app.calldialog

import B0.d_2
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import app.phone.CallLogItem
import com.google.android.gms.ads.internal.util.a_2
import bravifen.caller.ids.incomingCallDialog.IncomingCallDialogService
import bravifen.caller.ids.receivers.PhoneCallReceiver
import kotlin.jvm.internal.s_2
import kotlin.jvm.internal.w_2
import n6.c_2
import r9.n_2
import kotlinx.coroutines.Job

/**
 * Starts the incoming call dialog service once [parentJob] has finished, depending on the
 * dialog preferences and on whether the number resolves through the lookup.
 */
internal class IncomingCallDialogLauncher(
    private val parentJob: Job,
    private val numberRef: w_2<CallLogItem>,
    private val context: Context,
    private val extraText: String,
    private val unknownNumberFlag: s_2,
    private val knownNumberFlag: s_2
) {
    suspend fun launch() {
        // numberRef and both flags are read only after this join, so every value parentJob writes
        // to them is visible here.
        parentJob.join()
        // Prepends "+" only when n_2.M does not match the code against "000".
        if (!n_2.M(numberRef.a.countryCode, "000", false)) {
            val item = numberRef.a
            item.countryCode = c_2.g("+", item.countryCode)
        }

        PhoneCallReceiver.serviceIntent = Intent(context, IncomingCallDialogService::class.java)
            .putExtra("phoneNumber", numberRef.a.phoneNumber)
        PhoneCallReceiver.serviceIntent!!.putExtra("countryCode", numberRef.a.countryCode)
        PhoneCallReceiver.serviceIntent!!.putExtra("countryFlag", 0)
        // Intent extras keep one value per key, so this string replaces the int 0 put on the line
        // above.
        PhoneCallReceiver.serviceIntent!!.putExtra("countryFlag", "")
        val intent = PhoneCallReceiver.serviceIntent!!
        val unknown = unknownNumberFlag.a
        val known = knownNumberFlag.a
        try {
            if (Settings.canDrawOverlays(context)) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val capabilities =
                    if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
                val hasInternet =
                    capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                // When both preferences are off, nothing is looked up or started.
                if (hasInternet && (unknown || known)) {
                    val resolved = d_2.w(context, extraText)
                    // Traced case by case: with only the unknown flag set, the service starts only
                    // when resolved is null. With only the known flag set, it starts only when
                    // resolved is non-null. With both flags set, it always starts.
                    if ((!unknown || known || resolved == null)
                        && (!known || unknown || resolved != null)
                    ) {
                        // Both branches from O upward call a_2.v with the same intent; only
                        // versions below O use startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            a_2.v(context, intent)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            a_2.v(context, intent)
                        } else {
                            context.startService(intent)
                        }
                    }
                }
            }
        } catch (exception: Exception) {
        }
    }
}
