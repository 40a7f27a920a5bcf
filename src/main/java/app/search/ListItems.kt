package app.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bravifen.caller.ids.R

// The list items LazyListContent and SearchActionHandler add as singletons.

/** After a few results for a signed-out user: signing in shows more names. */
val fewResultsItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        stringResource(R.string.few_results_sign_in_hint),
        Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp),
        color = colorResource(R.color.text_on_bg_body_tertiary),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelMedium,
    )
}

/** The room left under a list. */
val listFooterItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }

/**
 * The same lambda as listFooterItem, for callers that reach it through an object; both add the
 * same 24 dp spacer.
 */
object ListFooter {
    val content = listFooterItem
}
