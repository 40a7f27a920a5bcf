/*
 * Holds a sign-in outcome. The status and id fields are fixed at construction, while name, email,
 * picture URL and verified flag can change later.
 */
package bravifen.caller.ids.views.signInByGoogle.vm.withGoogleCloude.models

data class FirebaseUserData(
    val isSuccess: Boolean = false,
    val isFail: Boolean = false,
    val errorMessage: String? = null,
    val userId: String? = null,
    var userName: String? = null,
    var email: String? = null,
    var profilePictureUrl: String? = null,
    val anonymousFirebaseId: String? = null,
    var isEmailVerified: Boolean = false
)
