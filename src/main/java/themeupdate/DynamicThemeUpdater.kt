package themeupdate

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

/** AppTheme.applyDynamicTheme's side effect: status bar in the scheme's primary colour, its icons per darkTheme. */
class DynamicThemeUpdater(private val view: View, private val colorScheme: V.z_2, private val darkTheme: Boolean) : j9.a_2 {
    override fun invoke(): Any {
        // Only an Activity context has a window. With any other context the bars are left as they
        // are.
        val window = (view.context as? Activity)?.window ?: return Unit
        window.statusBarColor = colorScheme.s.primary.toArgb()
        // Set straight from darkTheme. A true value asks the system for dark status-bar icons.
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme
        return Unit
    }
}
