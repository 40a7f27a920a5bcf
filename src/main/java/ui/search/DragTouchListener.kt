/*
 * Moves a window by dragging. A DOWN records the window's x and y and the raw screen touch point
 * in shared Compose state. Each MOVE sets params to that start plus the distance the touch has
 * travelled, and UP ends the drag. Every step passes the same params object to its callback, which
 * is where the new position gets applied. Every event is reported as consumed.
 */
package ui.search

import android.view.MotionEvent
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState

class DragTouchListener(
    private val params: WindowManager.LayoutParams,
    private val onDown: ((WindowManager.LayoutParams) -> Unit),
    private val onUp: ((WindowManager.LayoutParams) -> Unit),
    private val onMove: ((WindowManager.LayoutParams) -> Unit),
    private val dragging: MutableState<Boolean>,
    private val startX: MutableIntState,
    private val startY: MutableIntState,
    private val startRawX: MutableFloatState,
    private val startRawY: MutableFloatState
) : ((MotionEvent) -> Boolean) {

    override fun invoke(event: MotionEvent): Boolean {
        val isDragging = dragging
        val offsetX = startX
        val offsetY = startY
        val touchX = startRawX
        val touchY = startRawY

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Remember where the window and the touch started
                isDragging.value = true
                // Start values are read from params, the same object that MOVE writes to.
                offsetX.intValue = params.x
                offsetY.intValue = params.y
                touchX.floatValue = event.rawX
                touchY.floatValue = event.rawY

                onDown(params)
                // Returning true on DOWN keeps the later MOVE and UP events coming to this
                // listener.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // A MOVE with no DOWN before it leaves the window where it is.
                if (!isDragging.value) return true
                // Move the window by the distance the touch has travelled
                params.x = offsetX.intValue + (event.rawX - touchX.floatValue).toInt()
                params.y = offsetY.intValue + (event.rawY - touchY.floatValue).toInt()
                onMove(params)

                return true
            }
            MotionEvent.ACTION_UP -> {
                isDragging.value = false

                onUp(params)
                return true
            }
        }
        return true
    }

}
