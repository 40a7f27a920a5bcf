// Stands in for foundation's verticalScroll and rememberScrollState (R8 name a.a_2: I, A).
package a

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun I(modifier: Modifier, state: ScrollState) = modifier.verticalScroll(state)
    @JvmStatic fun A(composer: Y.p_2) = runtime.Composer(composer.c).call { rememberScrollState() }
}
