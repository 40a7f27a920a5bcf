/*
 * Starts the load on the immediate main dispatcher. While it runs, the function refreshes the
 * request tracker of the target's view, then suspends until the load result is ready.
 */
package app.imageloader

import app.imageutil.ImageUtils
import app.request.ImageLoadRequest
import app.target.ViewBoundTarget
import coil.RealImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun imageRequestCoroutine(scope: CoroutineScope, imageLoader: RealImageLoader, request: ImageLoadRequest): Any? {
    val deferred = scope.async(Dispatchers.Main.immediate) {
        loadFallbackCoroutine(imageLoader, request)
    }
    // The cast throws ClassCastException unless the request's target is a ViewBoundTarget.
    ImageUtils.requestTracker(((request.target) as ViewBoundTarget).view).refresh()
    return deferred.await()
}
