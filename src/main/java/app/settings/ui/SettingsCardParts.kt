package app.settings.ui

import Y.p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The number picker's header as ScreenContentLambda calls it: drawCloseHeader. */
object SettingsCardParts {
    /**
     * The composable lambda is called in its (Composer, Int) form with p_2's composer and 0 as the
     * flags.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun header(onClose: () -> Unit, composer: p_2, changed: Int) {
        val header: @Composable () -> Unit = { drawCloseHeader(onClose) }
        (header as (Composer, Int) -> Unit)(composer.c, 0)
    }
}
