/*
 * Immutable notifications state holding one error message, empty by default.
 */
package app.notifications

data class NotificationsState(
    val errorMessage: String = "",
)
