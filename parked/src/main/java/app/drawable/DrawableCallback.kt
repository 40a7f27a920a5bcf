/*
 * Bridges a Drawable's callbacks into DrawablePainter: invalidations bump its redraw counter and
 * refresh its size, and scheduled frames post to the main-looper handler.
 */
package app.drawable

import android.graphics.drawable.Drawable

internal class DrawableCallback(private val painter: DrawablePainter) : Drawable.Callback {
  override fun invalidateDrawable(d: Drawable) {
    painter.invalidateTick.value = painter.invalidateTick.value + 1
    painter.size = painter.drawable.toSize()
  }

  override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
    handler.postAtTime(what, time)
  }

  override fun unscheduleDrawable(d: Drawable, what: Runnable) {
    handler.removeCallbacks(what)
  }
}
