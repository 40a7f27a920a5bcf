package app.theme

import Y.p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import g0.c_2

/**
 * Kotlin entry to the Java AppTheme.applyTheme(darkTheme, content, composer, changed). Note: applyTheme
 * replaces darkTheme by isSystemInDarkTheme() on first composition.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) =
    AppTheme.applyTheme(darkTheme, c_2(content as (Composer, Int) -> Unit), p_2(currentComposer), 0)
