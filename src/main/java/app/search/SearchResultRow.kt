package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bravifen.caller.ids.R
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel

/** The DEFAULT result row ResultItemContent calls (as M2.t_2.a): position and name, a tap runs onClick. */
@Composable
fun SearchResultRow(model: SearchByPhoneResponseModel, position: Int, onClick: () -> Unit) {
    // Clickable comes after padding, so the 14 dp side margins are not tappable.
    Card(
        Modifier.fillMaxWidth().padding(horizontal = 14.dp).clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.bg_body_secondary)),
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The position is shown exactly as passed, with no offset added.
            Text("$position", color = colorResource(R.color.text_on_bg_body_tertiary), fontSize = 13.sp)
            Spacer(Modifier.width(12.dp))
            // A null name leaves the name text empty, but the card is still shown and tappable.
            Text(model.contactName ?: "", color = colorResource(R.color.text_on_bg_body), fontSize = 16.sp)
        }
    }
}
