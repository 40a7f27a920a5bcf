/*
 * Wraps the platform MeasurementManager's callback methods as overridable suspend functions. Each
 * supported call hands the manager a direct executor and an outcome receiver bound to the
 * suspended coroutine, so the caller resumes with the result or with the error thrown.
 */
package app.adservices

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import java.util.concurrent.Executor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementDataSource(val measurementManager: MeasurementManager) {

    open suspend fun getMeasurementApiStatus(): Int {
        return suspendCancellableCoroutine {
            // Executor(Runnable::run) runs the callback on whatever thread the manager delivers it
            // from, with no hop to another thread.
            measurementManager.getMeasurementApiStatus(Executor(Runnable::run), it.asOutcomeReceiver())
        }
    }

    open suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            // Not supported here: this call always fails.
            throw NullPointerException()
        }
    }

    open suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine {
            // inputEvent may be null; the receiver's result value is dropped, and the function
            // returns once the manager reports completion.
            measurementManager.registerSource(attributionSource, inputEvent, Executor(Runnable::run), it.asOutcomeReceiver())
        }
    }

    open suspend fun registerWebSources(webSourcesRequest: WebSourcesRequest) {
        coroutineScope {
        }
    }

    open suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine {
            // Same pattern as registerSource: suspends until the manager reports success or error
            // for this trigger URI.
            measurementManager.registerTrigger(trigger, Executor(Runnable::run), it.asOutcomeReceiver())
        }
    }

    open suspend fun registerWebTriggers(webTriggersRequest: WebTriggersRequest) {
        suspendCancellableCoroutine<Unit> {
            // Not supported here: this call always fails.
            throw NullPointerException()
        }
    }

    open suspend fun registerAppDeclaration(appDeclaration: AppDeclaration) {
        suspendCancellableCoroutine<Unit> {
            // Not supported here: this call always fails.
            throw NullPointerException()
        }
    }
}
