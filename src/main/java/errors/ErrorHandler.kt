package errors

import android.os.Build
import android.util.Log
import bravifen.caller.ids.utils.networking.model.DefaultRequest
import bravifen.caller.ids.utils.registerErrors.RequestRegisterAppError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.AppRepository
import splash.SharedViewModel

/**
 * The app's one error handler: every view model and ad controller hands it the errors it catches,
 * with the function and class they came from. Each error is logged and sent to the backend as a
 * RequestRegisterAppError.
 */
class ErrorHandler(private val repository: AppRepository, private val session: SharedViewModel) {

    fun report(error: Throwable, functionName: String, className: String) {
        Log.e(className, "$functionName: ${error.message}", error)
        val request = DefaultRequest(
            RequestType = "RegisterAppError",
            FirebaseId = session.firebaseId,
            AppVersionName = session.appVersionName,
            PackageName = session.appPackageName,
            SdkVersion = Build.VERSION.SDK_INT.toString(),
            Data = RequestRegisterAppError(
                memberId = session.firebaseId,
                deviceModel = Build.MODEL,
                sdkVersion = Build.VERSION.SDK_INT.toString(),
                errorMessage = error.message,
                className = className,
                functionName = functionName,
                stackTrace = error.stackTraceToString()
            )
        )
        CoroutineScope(Dispatchers.IO).launch { repository.sendRequest(request) }
    }

    fun handleError(error: Throwable, functionName: String, className: String) = report(error, functionName, className)

    fun reportError(error: Throwable, functionName: String, className: String) = report(error, functionName, className)

    fun logError(error: Throwable, functionName: String, className: String) = report(error, functionName, className)

    fun handle(error: Throwable, functionName: String, className: String) = report(error, functionName, className)
}
