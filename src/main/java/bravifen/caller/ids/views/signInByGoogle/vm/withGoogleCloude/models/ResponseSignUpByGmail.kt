/*
 * Gson-mapped member record from a Gmail sign-up or login, keyed by capitalized JSON names.
 */
package bravifen.caller.ids.views.signInByGoogle.vm.withGoogleCloude.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * The last three fields lack defaults, so empty-string defaults apply only through direct
 * constructor calls.
 */
data class ResponseSignUpByGmail(
    @b_2("MemberId")
    val memberId: String = "",
    @b_2("MemberIdSecured")
    val memberIdSecured: String = "",
    @b_2("LoginOrSignUp")
    val loginOrSignUp: String = "",
    @b_2("MemberName")
    val memberName: String?,
    @b_2("LargeProfileImageUrl")
    val largeProfileImageUrl: String?,
    @b_2("SmallProfileImageUrl")
    val smallProfileImageUrl: String?
)
