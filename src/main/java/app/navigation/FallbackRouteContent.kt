/*
 * Supplies route content that ignores its animation scope, back-stack entry and changed flags, and
 * composes FallbackScreen on the composer it is given.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.functions.Function4
import app.language.LanguageScreen as FallbackScreen

class FallbackRouteContent :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changedFlags: Int,
    ) {
        val content: @Composable () -> Unit = { FallbackScreen() }
        // The composable lambda is called as a function of composer and flags, with 0 as the flags
        // rather than the received ones.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
