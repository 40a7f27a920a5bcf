/*
 * Calls the loader's a with the request and 1, returning its result unchanged.
 */
package app.imageloader

import app.request.ImageLoadRequest
import coil.RealImageLoader

suspend fun loadFallbackCoroutine(imageLoader: RealImageLoader, request: ImageLoadRequest): Any? {
    return imageLoader.a(request, 1)
}
