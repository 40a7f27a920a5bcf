package prefs

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

/**
 * Holds the number and country code of a call that opened the app from the floating caller view,
 * so that the floating view can be started again with the number added back.
 */
object CountryPrefs {
    private var prefs: SharedPreferences? = null

    var isNeedToStartFloatingOverLollipopPublicProvider = false
    var isReAddNumberFromMainActivity = false
    var phoneNumberFromMainActivityFloating = ""
    var countryCodeFromMainActivityFloating = ""

    fun init(context: Context) {
        prefs = context.getSharedPreferences("CountryPrefs", Context.MODE_PRIVATE)
    }

    /** Keeps the floating-call values in the preferences opened by [init]. */
    fun initPrefs(resources: Resources, context: Context) {
        (prefs ?: context.getSharedPreferences("CountryPrefs", Context.MODE_PRIVATE)).edit()
            .putBoolean("isNeedToStartFloatingOverLollipopPublicProvider", isNeedToStartFloatingOverLollipopPublicProvider)
            .putBoolean("isReAddNumberFromMainActivity", isReAddNumberFromMainActivity)
            .putString("phoneNumberFromMainActivityFloating", phoneNumberFromMainActivityFloating)
            .putString("countryCodeFromMainActivityFloating", countryCodeFromMainActivityFloating)
            .apply()
    }
}
