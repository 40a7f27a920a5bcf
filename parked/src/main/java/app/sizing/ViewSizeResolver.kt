/*
 * Resolves a view's content size, minus padding, on both axes. If layout params or the laid-out
 * size already give an answer, it returns at once. Otherwise it suspends until a pre-draw pass can
 * measure the view. measureViewSize returns null unless both axes resolve. size then adds an
 * OnPreDrawListener that retries on every pre-draw, and once a size exists it removes itself and
 * resumes the caller. Cancellation also removes the listener.
 */
package app.sizing

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class ViewSizeResolver(
    private val view: View
) : SizeResolver {

    private fun measureViewSize(): Size? {
        // A missing layoutParams counts as -1 (MATCH_PARENT). That value never passes the positive
        // param check, so the laid-out size decides.
        val widthPx = getDimension(view.layoutParams?.width ?: -1, view.width,
            view.paddingLeft + view.paddingRight) ?: return null
        val heightPx = getDimension(view.layoutParams?.height ?: -1, view.height,
            view.paddingTop + view.paddingBottom) ?: return null

        return Size(widthPx, heightPx)
    }


    override suspend fun size(): Size = measureViewSize() ?: suspendCancellableCoroutine { continuation ->
        val observer = view.viewTreeObserver
        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            private var isResumed = false
            override fun onPreDraw(): Boolean {
                // Stops a second resume if onPreDraw runs again before the removal takes effect.
                // It is reset below when measuring fails, so later passes can retry.
                if (isResumed) return true
                isResumed = true

                val size = measureViewSize()
                if (size != null) {
                    // A dead observer can't be used, so the listener is removed through the view's
                    // current observer instead.
                    if (observer.isAlive) observer.removeOnPreDrawListener(this) else view.viewTreeObserver.removeOnPreDrawListener(this)
                    continuation.resume(size)
                } else {
                    isResumed = false
                }

                return true
            }
        }

        observer.addOnPreDrawListener(preDrawListener)
        continuation.invokeOnCancellation {
            if (observer.isAlive) observer.removeOnPreDrawListener(preDrawListener) else view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }

    override fun equals(other: Any?): Boolean = other is ViewSizeResolver && view == other.view

    override fun hashCode(): Int = 31 * view.hashCode() + true.hashCode()

    companion object {

        // WRAP_CONTENT gives Original. A param of 300 with 40 padding gives Pixels(260).
        // MATCH_PARENT with a view width of 500 and 40 padding gives Pixels(460). If nothing
        // positive is left, the result is null.
        private fun getDimension(paramSize: Int, viewSize: Int, padding: Int): Dimension? {
            val newParamSize = paramSize - padding

            if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return Dimension.Original
            }

            if (newParamSize > 0) {
                return Dimension.Pixels(newParamSize)
            }

            val newViewSize = viewSize - padding
            if (newViewSize > 0) {
                return Dimension.Pixels(newViewSize)
            }

            return null
        }
    }
}
