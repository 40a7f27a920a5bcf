/*
 * Wraps the search card in a fixed 300 by 185 dp box and a Card with 16 dp rounded corners in the
 * primary color. Every parameter goes straight through to SearchCard, which runs inside the Card's
 * column scope.
 */
package ui.search

import android.view.WindowManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import bravifen.caller.ids.R

@Composable
internal fun SearchDialogColumn(
    onCloseClick: () -> Unit,
    params: WindowManager.LayoutParams,
    onDown: ((WindowManager.LayoutParams) -> Unit)?,
    onMove: ((WindowManager.LayoutParams) -> Unit)?,
    onUp: ((WindowManager.LayoutParams) -> Unit)?,
    title: String?,
    subtitle: String?,
    onSearchClickOk: () -> Unit,
) {
    // The size is fixed, so longer title or subtitle text does not make the box grow.
    Box(
        modifier = Modifier
            .width(300.dp)
            .height(185.dp),
    ) {
        // The Card fills the box width. Its primary color shows behind the title bar and around
        // the inset body that SearchCard draws.
        Card(
            modifier = Modifier
                .padding(0.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.primary)),
        ) {
            SearchCard(
                onCloseClick = onCloseClick,
                windowParams = params,
                onDown = onDown,
                onMove = onMove,
                onUp = onUp,
                title = title,
                subtitle = subtitle,
                onSearchClickOk = onSearchClickOk,
            )
        }
    }
}
