/*
 * Feeds a RippleNode from its interaction source while the collecting coroutine runs, either
 * handling each interaction at once or queueing it until the node has been measured.
 */
package app.ripple

import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.restartRipple(interactionSource: InteractionSource, instance: RippleNode) {
    interactionSource.interactions.collect { interaction ->
        // interactions that arrive before the first measurement are replayed later
        if (instance.measured) {
            instance.handleInteraction(interaction)
        } else {
            instance.pendingInteractions.add(interaction)
        }
    }
}
