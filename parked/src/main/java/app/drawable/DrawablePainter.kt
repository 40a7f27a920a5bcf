/*
 * Wraps an Android Drawable as a Compose Painter that redraws whenever the Drawable invalidates
 * itself. DrawableCallback, attached only while the painter is remembered, increments
 * invalidateTick and refreshes size, and onDraw reads invalidateTick so each write triggers a new
 * draw. Compose's alpha, color filter and layout direction are forwarded to the Drawable, and
 * Animatable drawables start on remember and stop on forget or abandon.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter as ComposeColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.painter.Painter
import kotlin.math.roundToInt

internal class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver {
  // Counts the Drawable's invalidations
  val invalidateTick = mutableStateOf(0)

  /**
   * Starts as the intrinsic size, or Size.Unspecified when either dimension is negative, and is
   * reset from the Drawable on every invalidation; intrinsicSize reports it.
   */
  var size by mutableStateOf(drawable.toSize())

  private val callback by lazy {
    DrawableCallback(this)
  }

  /**
   * Bounds are only preset when both intrinsic dimensions are known; onDraw sets them again from
   * size before every draw.
   */
  init {
    if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
      drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
  }

  override val intrinsicSize: Size
    get() = size

  override fun DrawScope.onDraw() = drawIntoCanvas { canvas ->
    // Reading the invalidation counter makes this draw run again when the Drawable invalidates itself
    invalidateTick.value

    // Update the Drawable bounds to match our target Size
    drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
    try {
      // Save our current canvas state
      canvas.save()

      // Draw the Drawable to the Canvas
      drawable.draw(canvas.nativeCanvas)
    } finally {
      // Restore our canvas state
      canvas.restore()
    }
  }

  override fun applyAlpha(alpha: Float): Boolean {
    // Compose alpha runs 0..1, so 0.5 gives 127.5, which rounds to 128, and values outside the
    // range are clamped to 0 or 255. Returning true tells Compose the Drawable applies alpha
    // itself.
    val roundedAlpha = (alpha * 255).roundToInt()

    drawable.alpha = if (roundedAlpha > 255) {
      255
    } else if (roundedAlpha < 0) {
      0
    } else {
      roundedAlpha
    }
    return true
  }

  override fun applyColorFilter(colorFilter: ComposeColorFilter?): Boolean {
    drawable.colorFilter = colorFilter?.asAndroidColorFilter()
    return true
  }

  override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
    return drawable.setLayoutDirection(
      when (layoutDirection) {
        LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
        LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
      },
    )
  }

  // RememberObserver implementation

  override fun onRemembered() {
    // The callback is attached before the animation starts, so its first scheduled frames and
    // invalidations already reach this painter.
    drawable.callback = callback
    drawable.setVisible(true, true)
    (drawable as? Animatable)?.start()
  }

  override fun onForgotten() {
    clear()
  }

  override fun onAbandoned() {
    clear()
  }

  /**
   * Undoes onRemembered in reverse order, detaching the callback last so the stopped Drawable no
   * longer drives redraws.
   */
  private fun clear() {
    (drawable as? Animatable)?.stop()
    drawable.setVisible(false, false)
    drawable.callback = null
  }
}
