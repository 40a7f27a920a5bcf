package app.language

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.ViewModel
import app.prefs.AppDatastore
import errors.ErrorHandler
import language.LanguageInfo
import splash.SharedViewModel
import java.util.Locale

/** A language the app offers: its code, its name and the direction it reads in. */
data class LanguageOption(val code: String, val name: String, val direction: LayoutDirection)

/** The language screen's view model: the app's languages, and saving the one chosen. */
class LanguageViewModel(
    val application: Application,
    val session: SharedViewModel,
    val datastore: AppDatastore,
    val logger: ErrorHandler
) : ViewModel() {
    /**
     * Each option carries its reading direction: Arabic is right to left, English is left to
     * right.
     */
    val languages = listOf(
        LanguageOption("ar", "العربية", LayoutDirection.Rtl),
        LanguageOption("en", "English", LayoutDirection.Ltr),
    )

    /** Saves the language in the session, switches the locale and starts the activity again in it (from the first language list it goes on to SplashView). */
    suspend fun applyLanguage(option: LanguageOption, context: Context, activity: Activity) {
        // Saved before the locale switch and recreate, so the choice outlasts the restart.
        session.saveLanguage(datastore, LanguageInfo(option.code, option.name, option.direction))
        applyLocale(context, option.code)
        // Recreating reloads the activity's resources under the new configuration.
        activity.recreate()
    }

    companion object {
        @Suppress("DEPRECATION")
        fun applyLocale(context: Context, code: String) {
            // The locale has a language only, with no region.
            val locale = Locale(code)
            // Locale-aware formatting that runs later in the process uses this default.
            Locale.setDefault(locale)
            val config = context.resources.configuration
            config.setLocale(locale)
            // Sets right-to-left or left-to-right to match the locale.
            config.setLayoutDirection(locale)
            // updateConfiguration is deprecated, hence the suppression. It changes only this
            // context's resources.
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        }
    }
}
