package app.profilemenu

import exceptions.IllegalBranchException
import events.PendingDeepLink
import android.app.Application
import splash.SharedViewModel as SplashViewModel
import androidx.lifecycle.ViewModel
import errors.ErrorHandler


// The application is accepted but not handed to the base class
class ProfileMenuViewModel(
    application: Application?,

    val sharedViewModel: SplashViewModel,
    val funError: ErrorHandler

) : ViewModel() {
      /**
       * Any failure, including an unhandled event type, is passed to funError instead of being
       * thrown to the caller.
       */
      fun onEvent(event: PendingDeepLink) {

        try {
            when (event) {
                is SignInByGmailEvent -> {

                    // Navigating to the sign-in screen sets no navigation options.
                    event.navController.navigate("SignInWithGoogleView") {}
                }
                is PrivacyPolicyEvent -> {
                    event.navController.navigate("PrivacyPolicyView") {}

                }
                else -> throw IllegalBranchException(6)

            }

        } catch (e: Exception) {
            funError.handle(
                e,
                "onEvent",
                "PageMenuProfileViewModel",)
        }
    }

    /** The sign-in menu's privacy-policy link (the click handler CallbackAction kind 0 sends). */
    fun openPrivacyPolicy(navController: m2.y_2) = onEvent(PrivacyPolicyEvent(navController.controller))

    /** The sign-in menu's Google button: opens the sign-in screen (CallbackAction's other kind). */
    fun signInWithGoogle(navController: m2.y_2) = onEvent(SignInByGmailEvent(navController.controller))
}
