package app.ads3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** TitleActionBar's row: the title taking the free width, then the action's icon. */
@Composable
fun TitleRow(drawableResourceId: Int, title: String) {
    Row(Modifier.fillMaxHeight().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 gives the title all the width the icon leaves, so a long title is squeezed and
        // the icon is not.
        Text(title, Modifier.weight(1f), fontSize = 16.sp)
        // The title also serves as the icon's content description.
        Image(painterResource(drawableResourceId), contentDescription = title)
    }
}
