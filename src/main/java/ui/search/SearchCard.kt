/*
 * Lays out a search card whose window, described by WindowManager params, is moved by dragging its
 * title bar. The top holds the app title and a close button, followed by the title and subtitle, a
 * divider and a single search button. Drag and close events go to SearchDialogContent.titleBar,
 * which writes moves into the given window params and reports them through the drag callbacks. The
 * function is a ColumnScope extension, so it is placed inside a column such as the Card in
 * SearchDialogColumn.
 */
package ui.search

import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import bravifen.caller.ids.R

@Composable
internal fun ColumnScope.SearchCard(
    onCloseClick: () -> Unit,
    windowParams: WindowManager.LayoutParams,
    onDown: ((WindowManager.LayoutParams) -> Unit)?,
    onMove: ((WindowManager.LayoutParams) -> Unit)?,
    onUp: ((WindowManager.LayoutParams) -> Unit)?,
    title: String?,
    subtitle: String?,
    onSearchClickOk: () -> Unit,
) {
    Column {
        // The title bar shows the app title resource, not the title parameter; that parameter
        // appears in the body below.
        val appTitle = stringResource(id = R.string.app_title)

        SearchDialogContent.titleBar(
            title = appTitle,
            onCloseClick = { onCloseClick() },
            params = windowParams,
            onDown = { onDown?.invoke(it) },
            onMove = { onMove?.invoke(it) },
            onUp = { onUp?.invoke(it) },
        )

        // The 4 dp inset on the sides and bottom leaves a strip of the surrounding card color
        // visible around the body. Only the bottom corners are rounded, so the body meets the
        // title bar with a flat edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .padding(bottom = 4.dp)
                .clip(RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp))
                .background(colorResource(id = R.color.bg_body)),
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // Title and subtitle are laid out left to right whatever the device's layout direction
            // is, and null values show as empty text.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Text(text = title.orEmpty(), color = colorResource(id = R.color.text_on_bg_body))
                    Text(text = subtitle.orEmpty(), color = colorResource(id = R.color.text_on_bg_body))
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(id = R.color.text_on_bg_body).copy(alpha = 0.4f),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                // A click closes the card first and only then runs the search action.
                Button(
                    onClick = {
                        onCloseClick()
                        onSearchClickOk()
                    },
                    shape = RoundedCornerShape(28.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = R.color.accent),
                        contentColor = colorResource(id = R.color.button_text),
                        disabledContainerColor = colorResource(id = R.color.button_disabled_background),
                        disabledContentColor = colorResource(id = R.color.button_disabled_text),
                    ),
                    content = SearchDialogContent.searchButtonContent,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
