package errors

import android.util.Log
import javax.inject.Inject

/**
 * The app's one error handler: every view model and ad controller hands it the errors it catches,
 * with the function and class they came from.
 */
class ErrorHandler @Inject constructor() {

    fun report(error: Throwable, functionName: String, className: String) {
        Log.e(className, "$functionName: ${error.message}", error)
    }

    fun handleError(error: Throwable, functionName: String, className: String) = report(error, functionName, className)

    fun reportError(error: Throwable, functionName: String, className: String) = report(error, functionName, className)

    fun logError(error: Throwable, functionName: String, className: String) = report(error, functionName, className)

    fun handle(error: Throwable, functionName: String, className: String) = report(error, functionName, className)
}
