package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

/**
 * Main-looper handler, so frames the Drawable schedules run on the UI thread.
 */
internal val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

// The Drawable's intrinsic size, or Size.Unspecified when it has none
internal fun Drawable.toSize(): Size =
  if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
    Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
  } else {
    Size.Unspecified
  }
