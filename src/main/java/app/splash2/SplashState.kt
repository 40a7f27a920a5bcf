/*
 * Immutable data holder carrying only the app version string.
 */
package app.splash2

data class SplashState(
    val appVersion: String

)
