/*
 * Collects every interaction the source emits and passes each one, along with the collecting
 * coroutine scope, to the owner's onInteraction.
 */
package app.ripple

import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.emitInteractionCoroutine(interactionSource: InteractionSource, owner: RippleIndicationNode) {
    interactionSource.interactions.collect { interaction ->
        owner.onInteraction(interaction, this@emitInteractionCoroutine)
    }
}
