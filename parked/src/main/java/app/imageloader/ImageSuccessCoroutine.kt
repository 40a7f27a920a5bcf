/*
 * Runs the request through a new InterceptorChainImpl, passing the loader's h, the size, the
 * listener and whether bitmap is non-null, and returns the result.
 */
package app.imageloader

import android.graphics.Bitmap
import app.intercept.InterceptorChainImpl
import app.request.ImageLoadRequest
import app.size.TargetSize
import coil.EventListener
import coil.RealImageLoader

suspend fun imageSuccessCoroutine(request: ImageLoadRequest, imageLoader: RealImageLoader, size: TargetSize, listener: EventListener, bitmap: Bitmap?): Any? {
    return InterceptorChainImpl(request, imageLoader.h, 0, request, size, listener, bitmap != null).proceed(request)
}
