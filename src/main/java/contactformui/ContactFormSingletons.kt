package contactformui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The watch switch's constant composables. */
object ContactFormSingletons {
    private val checkMark: @Composable () -> Unit = { Icon(Icons.Filled.Check, null, Modifier.size(16.dp)) }

    /** The thumb's content while the switch is on: a check mark. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val checkedContent = g0.c_2(checkMark as (Composer, Int) -> Unit)
}
