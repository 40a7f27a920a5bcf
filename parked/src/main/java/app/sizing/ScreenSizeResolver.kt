/*
 * Resolves a square size from the larger display dimension: a 1080x2400 display gives 2400x2400.
 * Resolvers built on the same context compare equal.
 */
package app.sizing

import android.content.Context
import kotlin.math.max

class ScreenSizeResolver(private val context: Context) : SizeResolver {

    override suspend fun size(): Size {
        val dm = context.resources.displayMetrics
        val max = max(dm.widthPixels, dm.heightPixels)
        val d = Dimension.Pixels(max)
        return Size(d, d)
    }

    override fun equals(other: Any?): Boolean = other is ScreenSizeResolver && context == other.context

    override fun hashCode(): Int = context.hashCode()
}
