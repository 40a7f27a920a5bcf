// Stands in for androidx.compose.foundation.ScrollKt (R8 name a.a_2): A = rememberScrollState(), I = Modifier.verticalScroll(state).
package a

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun A(composer: Y.p_2): ScrollState {
        val remember: @Composable () -> ScrollState = { rememberScrollState() }
        return (remember as (Composer, Int) -> ScrollState)(composer.c, 0)
    }
    @JvmStatic fun I(modifier: Modifier, state: ScrollState) = modifier.verticalScroll(state)
}
