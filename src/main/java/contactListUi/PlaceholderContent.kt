package contactListUi

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The space after the last contact card. */
val placeholderContent: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(6.dp)) }
