/*
 * Gson-mapped data class for a Google sign-in or sign-up exchange, with each property bound to a
 * capitalized JSON key through the aliased SerializedName annotation.
 */
package bravifen.caller.ids.views.signInByGoogle.vm.withGoogleCloude.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and absent keys
 * stay false or null; IsSuccess and IsFail are separate flags.
 */
data class RequestSignInOrSignUpByGoogleAuth(
    @b_2("IsSuccess")
    val isSuccess: Boolean = false,
    @b_2("IsFail")
    val isFail: Boolean = false,
    @b_2("Token")
    val token: String? = null,
    @b_2("ErrorMessage")
    val errorMessage: String? = null,
    @b_2("DisplayName")
    val displayName: String? = null,
    @b_2("Email")
    val email: String? = null,
    @b_2("FamilyName")
    val familyName: String? = null,
    @b_2("GivenName")
    val givenName: String? = null,
    @b_2("PhoneNumber")
    val phoneNumber: String? = null,
    @b_2("ProfilePictureUri")
    val profilePictureUri: String? = null,
    @b_2("Type")
    val type: String? = null,
    @b_2("FirebaseId")
    val firebaseId: String? = null,
    @b_2("FirebaseIdBeforeLogin")
    val firebaseIdBeforeLogin: String? = null
)
