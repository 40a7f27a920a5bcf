/*
 * Renders the startup UI as a chain of recursive calls in which each kind wraps the next. Kind 0
 * provides the state's value through LocalProvidedValue, 1 applies AppTheme with false, and 2
 * fills the screen with a Surface in the bg_body colour. Any other kind shows the navigation host.
 * Callers start at 0 to get every layer, and starting higher skips the outer wrappers.
 */
package app.startup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.navigation.compose.rememberNavController
import app.navigation.AppNavHost
import app.state.StartupState
import app.theme.AppTheme
import app.uilocals.LocalProvidedValue
import bravifen.caller.ids.MainActivity
import bravifen.caller.ids.R

@Composable
fun SplashContent(state: StartupState, activity: MainActivity, kind: Int) {
    when (kind) {
        0 -> {
            CompositionLocalProvider(LocalProvidedValue provides state.providedValue) {
                SplashContent(state, activity, 1)
            }
        }
        1 -> {
            AppTheme(false) {
                SplashContent(state, activity, 2)
            }
        }
        2 -> {
            Surface(modifier = Modifier.fillMaxSize(), color = colorResource(R.color.bg_body)) {
                SplashContent(state, activity, 3)
            }
        }
        else -> {
            val languageCode = state.languageCode
            // A non-empty language code starts navigation at SplashView, while a null or empty
            // code starts at LanguageView.
            if (languageCode != null && languageCode.length > 0) {
                AppNavHost(rememberNavController(), "SplashView")
            } else {
                AppNavHost(rememberNavController(), "LanguageView")
            }
        }
    }
}
