@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.S
import android.widget.EdgeEffect
import androidx.compose.ui.unit.Density
import compat.EdgeEffectApi31
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import physics.FlingConstants

/**
 * Absorbs the fling into the edge effect when its fling distance fits within the
 * effect's current stretch; returns the absorbed velocity, or 0 when nothing was absorbed.
 */
fun EdgeEffect.absorbEdge(velocity: Float, size: Float, density: Density): Float =
    velocity.flingDistance(density)
        .let { flingDistance ->
            if (flingDistance <= (if (SDK_INT >= S) EdgeEffectApi31.getDistance(this) else 0f) * size) {
                // onAbsorb takes an Int, so the velocity is rounded here while the unrounded Float
                // is what gets returned.
                val roundedVelocity = velocity.roundToInt()
                if (SDK_INT >= S) onAbsorb(roundedVelocity)
                // before API 31 only an idle effect absorbs
                else if (isFinished) onAbsorb(roundedVelocity)
                // The full velocity counts as consumed even before API 31 when a busy effect
                // skipped onAbsorb.
                velocity
            } else {
                // Before API 31 the stretch distance counts as 0, so only a fling whose computed
                // distance is at most 0 is absorbed there.
                0f
            }
        }

private fun Float.flingDistance(density: Density): Float {
    // Deceleration scaled by screen density, so the fling distance comes out in pixels for this
    // density.
    val decelMagnitude = density.density * 386.0878f * 160.0f * 0.84f
    val scaledDeceleration = FlingConstants.friction * decelMagnitude.toDouble()
    // A zero velocity gives ln(0), negative infinity, and exp of that yields a distance of 0.
    val splineDeceleration = ln(abs(this) * 0.35f / scaledDeceleration)
    return (
            exp(FlingConstants.decelerationRate / FlingConstants.decelerationRateMinusOne * splineDeceleration) *
                    scaledDeceleration
            ).toFloat()
}

/**
 * Runs [block] undispatched in this scope coroutine and returns its unboxed result,
 * or COROUTINE_SUSPENDED while the block or its children are still running.
 */
fun <T> ScopeCoroutine<T>.runBlock(receiver: ScopeCoroutine<T>, block: suspend ScopeCoroutine<T>.() -> T): Any? {
    // A throw from the block is wrapped so it passes through the same completion path as a normal
    // result.
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // Completion is attempted once; children still running leave this coroutine waiting, reported
    // as suspended.
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // Failures, from the block or from completion, are rethrown to the caller rather than
    // returned.
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}
