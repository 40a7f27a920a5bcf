/*
 * Holds the entry point and the shared pieces of the search dialog. searchDialog applies the app
 * theme and hands everything to SearchDialogColumn, which reaches back to titleBar through
 * SearchCard. titleBar keeps the drag start values in remembered Compose state and passes touches
 * on the title text to a DragTouchListener, which moves the window params. The icon contents are
 * fixed lambdas held by the object, so every call uses the same instances.
 */
package ui.search

import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bravifen.caller.ids.R
import app.theme.AppTheme

internal object SearchDialogContent {

    /** Content of the search button */
    val searchButtonContent: @Composable RowScope.() -> Unit = {
        Icon(imageVector = Icons.Default.Search, contentDescription = null)
    }

    /** Content of the close button in the title bar */
    val closeButtonContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = colorResource(id = R.color.text_on_primary),
        )
    }

    @Composable
    fun searchDialog(
        title: String?,
        subTitle: String?,
        icon: Int?,
        placeholder: String?,
        onSearchClickOk: () -> Unit,
        onCloseClick: () -> Unit,
        params: WindowManager.LayoutParams,
        onDown: ((WindowManager.LayoutParams) -> Unit)?,
        onMove: ((WindowManager.LayoutParams) -> Unit)?,
        onUp: ((WindowManager.LayoutParams) -> Unit)?,
    ) {
        // The theme wraps the whole dialog, so the MaterialTheme.typography used in titleBar comes
        // from this theme.
        AppTheme(false) {
            SearchDialogColumn(
                onCloseClick = onCloseClick,
                params = params,
                onDown = onDown,
                onMove = onMove,
                onUp = onUp,
                title = title,
                subtitle = subTitle,
                onSearchClickOk = onSearchClickOk,
            )
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun titleBar(
        title: String,
        onCloseClick: () -> Unit,
        params: WindowManager.LayoutParams,
        onDown: (WindowManager.LayoutParams) -> Unit,
        onMove: (WindowManager.LayoutParams) -> Unit,
        onUp: (WindowManager.LayoutParams) -> Unit,
    ) {
        // These five states survive recomposition and live outside the listener. A listener
        // rebuilt by the remember below therefore still sees a drag that is already under way.
        val dragging = remember { mutableStateOf(false) }
        val startX = remember { mutableIntStateOf(0) }
        val startY = remember { mutableIntStateOf(0) }
        val startRawX = remember { mutableFloatStateOf(0f) }
        val startRawY = remember { mutableFloatStateOf(0f) }

        // The End arrangement keeps the close button at the right edge, after the weighted title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.primary))
                .padding(bottom = 3.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Dragging the title moves the window
            val touchListener = remember(params, onDown, onUp, onMove) {
                // The listener is rebuilt when params or any callback changes. SearchCard passes
                // fresh wrapper lambdas on each call, so a rebuild can happen on recomposition.
                DragTouchListener(params, onDown, onUp, onMove, dragging, startX, startY, startRawX, startRawY)
            }
            // Only the title text takes drag touches. Weight 1f gives it all the width the close
            // button leaves, and up to two lines of title are shown centered.
            Text(
                text = "       " + title,
                modifier = Modifier
                    .weight(1f)
                    .offset(x = 0.dp)
                    .pointerInteropFilter(onTouchEvent = touchListener),
                color = colorResource(id = R.color.text_on_primary),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.titleLarge,
            )
            // The close button calls onCloseClick directly and sits outside the drag area.
            IconButton(onClick = { onCloseClick() }, content = closeButtonContent)
        }
    }

}
