/*
 * Calls the loader's a with the request and 0, returning the result typed as ImageLoadResult.
 */
package app.imageloader

import app.request.ImageLoadRequest
import app.request.ImageLoadResult
import coil.RealImageLoader

suspend fun loadResultCoroutine(imageLoader: RealImageLoader, request: ImageLoadRequest): ImageLoadResult {
    return imageLoader.a(request, 0)
}
