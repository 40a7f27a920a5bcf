/*
 * Cancels a CancellationSignal when invoked with a cause: mode 0 cancels every time, and any other
 * mode cancels only when the cause is non-null.
 */
package app.credential

import android.os.CancellationSignal
import kotlin.jvm.internal.Lambda

class CancellationCallback(
    val signal: CancellationSignal,
    val mode: Int,
) : Lambda<Unit>(1), (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        when (this.mode) {
            0 -> {
                signal.cancel()
            }
            else -> {
                if (cause != null) {
                    signal.cancel()
                }
            }
        }
    }
}
