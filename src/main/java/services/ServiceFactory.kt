package services

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.theme.ColorTokens
import bravifen.caller.ids.incomingCallDialog.IncomingCallDialogService

/**
 * The app's merged side-effect lambdas; kind 8 is AppTheme.applyTheme's, kind 7 the caller popup's
 * close button (other kinds do nothing).
 */
class ServiceFactory(private val target: Any, private val kind: Int) : j9.a_2 {
    override fun invoke(): Any {
        if (kind == 7) (target as IncomingCallDialogService).close()
        if (kind == 8) {
            // The static schemes' primary is the brand colour; the status bar takes it.
            ((target as View).context as? Activity)?.window?.statusBarColor = Color(ColorTokens.primaryLight.toULong()).toArgb()
        }
        return Unit
    }
}
