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
 * Result callback for the launchers in ConfirmDialog; type selects how the result is cast (Boolean for
 * permission results, ActivityResult for 1). A mismatched type throws ClassCastException.
 */
class DialogCallback(
    private val permissionState: PermissionState?, private val type: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                val isGranted = result as Boolean
                if (isGranted) {
                    permissionState?.onConfirm()
                }
            }

            // The activity result is not inspected; returning from the screen counts as
            // confirmation.
            1 -> {
                result as ActivityResult
                permissionState?.onConfirm()
            }

            // Besides confirming, derives the country from the network ISO and stores it;
            // onConfirm runs before the lookup, so a lookup failure never blocks confirmation.
            2 -> {
                val isGranted = result as Boolean
                if (isGranted) {
                    permissionState?.onConfirm()
                    permissionState?.let {
                        try {
                            val tm =
                                permissionState.context.applicationContext
                                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            // May be empty with no network; the check below then skips the update.
                            val iso = tm.networkCountryIso  // ISO 3166-1 alpha-2
                            val country = CountryData.buildCountries().find { it.countryIso == iso }
                            val key = country?.countryKey

                            if (iso != null && iso.isNotEmpty() && key != null && key.isNotEmpty()) {
                                // Runs on IO and is tied to the view model scope, so it is
                                // cancelled if the view model is cleared.
                                permissionState.viewModelScope.launch(context = Dispatchers.IO) {
                                    updateCountry(permissionState, key, iso)
                                }
                            }
                        } catch (ex: Exception) {

                        }
                    }
                }
            }

            else -> {
                val isGranted = result as Boolean
                if (isGranted) {
                    permissionState?.onConfirm()
                }
            }
        }
    }
}
