/*
 * Runs a decay animation from 0 with the given velocity and returns the unconsumed velocity, kept
 * in a FloatRef shared with DecayStep and taken from the animation state on cancellation.
 */
package app.generated

import animation.AnimationStates
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

suspend fun animateFloatCoroutine(
    velocity: Float,
    behavior: DecayBehavior,
    target: FlingTarget
): Float {
    // Speeds of at most 1, and NaN, are returned unchanged without animating.
    if (!(abs(velocity) > 1f)) {
        return velocity
    }
    val remaining = Ref.FloatRef().also {
        it.element = velocity
    }
    val lastValue = Ref.FloatRef()
    val state = AnimationStates.createState(0f, velocity, 28)
    try {
        val decaySpec = behavior.decaySpec
        val step = DecayStep(lastValue, target, remaining, behavior)
        AnimationStates.animateDecay(state, decaySpec, false, step)
    } catch (ignored: CancellationException) {
        // A cancelled animation leaves the state's current velocity unconsumed.
        remaining.element = (state.velocity() as Number).toFloat()
    }
    return remaining.element
}
