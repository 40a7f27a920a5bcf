/*
 * An immutable result holder whose defaults describe neither success nor failure until a flag is
 * set.
 */
package app.state

data class CustomResult(
    val isSuccessful: Boolean = false,
    val stringResult: String? = null,
    val isFail: Boolean = false,
    val errorMessage: String? = null,
)
