package app.auth

import app.search.ActionRouter
import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.navigation.MessageRouteHelper
import app.prefs.AppDatastore
import app.state.ExecuteStatus
import app.state.VmState
import bravifen.caller.ids.R
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import errors.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.AppRepository
import splash.SharedViewModel

/** The Google sign-in view model: what the sign-in jobs (AccountPreloadJob, LoginApiJob) read. */
class ErrorReporter(
    val application: Application,
    val splashViewModel: SharedViewModel,
    val repository: AppRepository,
    val datastore: AppDatastore,
    val funError: ErrorHandler
) : ViewModel() {
    /**
     * The screen reads submissionState and errorMessage from here. Each write goes through copy,
     * so the fields not named keep their values.
     */
    val state = mutableStateOf(VmState())

    /**
     * Runs once per view model instance. The preload only starts when the shared session's
     * firebaseId is empty.
     */
    init {
        // As AppViewModel: a session left without an id (after a log out) is loaded again first.
        if (splashViewModel.firebaseId.isEmpty()) viewModelScope.launch(Dispatchers.IO) { AccountPreloadJob() }
    }

    /**
     * Google credential -> Firebase sign-in -> backend login (LoginByGoogle) -> saved login info,
     * then a message that leads back to SplashView.
     */
    fun signInWithGoogle(context: Context, navController: NavController) {
        // A tap while a sign-in is running is ignored, so only one sign-in runs at a time.
        if (state.value.submissionState == ExecuteStatus.Executing) return
        // Clears the last error, so none shows while this attempt runs.
        state.value = state.value.copy(submissionState = ExecuteStatus.Executing, errorMessage = null)
        // Writes Compose state. Both failure paths shown here switch to Main before calling it.
        val onError: (String?) -> Unit = { state.value = state.value.copy(submissionState = ExecuteStatus.ExecuteFail, errorMessage = it) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val google = GoogleSignInHelper.requestGoogleCredential(context)
                // A null token counts as a failure even when isFail is false. errorMessage may be
                // null, and then no text shows.
                if (google.isFail || google.token == null) return@launch withContext(Dispatchers.Main) { onError(google.errorMessage) }
                val firebase = GoogleSignInHelper.signInWithCredential(google.token)
                if (firebase.isFail) return@launch withContext(Dispatchers.Main) { onError(firebase.errorMessage) }
                // Firebase's email, name and picture win, and each falls back to Google's when
                // Firebase gives null. firebaseId is null if currentUser is null.
                val auth = google.copy(
                    firebaseId = GoogleSignInHelper.firebaseAuth.currentUser?.uid,
                    email = firebase.email ?: google.email,
                    displayName = firebase.userName ?: google.displayName,
                    profilePictureUri = firebase.profilePictureUrl ?: google.profilePictureUri,
                )
                // anonymousFirebaseId is the pre-login id when one is known, else the session's
                // current firebaseId.
                val request = DefaultRequest(
                    RequestType = "LoginByGoogle",
                    FirebaseId = auth.firebaseId,
                    LoginEmail = auth.email,
                    MemberName = auth.displayName,
                    ProfilePictureUrl = auth.profilePictureUri,
                    anonymousFirebaseId = auth.firebaseIdBeforeLogin ?: splashViewModel.firebaseId,
                    IsEmailVerified = firebase.isEmailVerified,
                )
                // Only the success block sets ExecuteOk, and it does so before ActionRouter 12
                // runs.
                LoginApiJob(request, onError, auth) {
                    state.value = state.value.copy(submissionState = ExecuteStatus.ExecuteOk)
                    ActionRouter(12, this@ErrorReporter, navController)()
                }
            } catch (e: Exception) {
                // Any exception ends the attempt as ExecuteFail with its message. The exception is
                // then logged.
                withContext(Dispatchers.Main) { onError(e.message) }
                funError.logError(e, "signInWithGoogle", "SignInWithGoogleViewModel")
            }
        }
    }
}
