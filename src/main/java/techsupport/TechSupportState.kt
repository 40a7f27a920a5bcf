/*
 * Immutable screen state: whether input is enabled, the typed message, and an error text.
 */
package techsupport

data class TechSupportState(
    val screenIsEnabled: Boolean,
    val messageText: String,
    val errorMessage:String,
)
