package app.splash2

import java.util.Calendar

/**
 * Restores the settings saved in the datastore and calls [onOpen] when they could be parsed,
 * otherwise passes the reason to [onFail].
 * Settings are saved on a daily basis and can only be retrieved if saved at least once in the same day.
 */
suspend fun SplashViewModel.SettingsRestoreFlow(
    onFail: (String?) -> Unit,
    onOpen: () -> Unit
) {
    // The year and the day of the year are stored, so only a save from today matches.
    val shortFormOfToday = Calendar.getInstance().let { "${it.get(Calendar.YEAR)}-${it.get(Calendar.DAY_OF_YEAR)}" }
    val savedDay = appDatastore.getString("isSettingsSavedForDay")
    // A missing saved day counts as an empty string and fails. The reason passed on is the same as
    // for empty settings.
    if (shortFormOfToday != (savedDay ?: "")) {
        onFail("json is empty")
        return
    }

    val settingsJson = appDatastore.getString("settings")
    // A null or empty settings value falls through to the fail call at the end.
    if (!settingsJson.isNullOrEmpty()) {
        val result = fillConstantVariables(settingsJson)
        if (result.isFail) {
            onFail(result.errorMessage)
            return
        }
        onOpen()
        return
    }
    onFail("json is empty")
}
