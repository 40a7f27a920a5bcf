package dialog

import android.content.Context
import android.telephony.TelephonyManager
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.countries.CountryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionState

/**
 * Result callback for the launchers in ConfirmDialog; type selects how p1 is cast (Boolean for
 * permission results, ActivityResult for 1). A mismatched type throws ClassCastException.
 */
class DialogCallback(
    private val ps: PermissionState?, private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val isGranted = p1 as Boolean
                if (isGranted) {
                    ps?.onConfirm()
                }
            }

            // The activity result is not inspected; returning from the screen counts as
            // confirmation.
            1 -> {
                p1 as ActivityResult
                ps?.onConfirm()
            }

            // Besides confirming, derives the country from the network ISO and stores it;
            // onConfirm runs before the lookup, so a lookup failure never blocks confirmation.
            2 -> {
                val isGranted = p1 as Boolean
                if (isGranted) {
                    ps?.onConfirm()
                    ps?.let {
                        try {
                            val tm =
                                ps.context.applicationContext
                                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            // May be empty with no network; the check below then skips the update.
                            val iso = tm.networkCountryIso  // ISO 3166-1 alpha-2
                            val country = CountryData.buildCountries().find { it.countryIso == iso }
                            val key = country?.countryKey

                            if (iso != null && iso.isNotEmpty() && key != null && key.isNotEmpty()) {
                                // Runs on IO and is tied to the view model scope, so it is
                                // cancelled if ps is cleared.
                                ps.viewModelScope.launch(context = Dispatchers.IO) {
                                    updateCountry(ps, key, iso)
                                }
                            }
                        } catch (ex: Exception) {

                        }
                    }
                }
            }

            else -> {
                val isGranted = p1 as Boolean
                if (isGranted) {
                    ps?.onConfirm()
                }
            }
        }
    }
}
