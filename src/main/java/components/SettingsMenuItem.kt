package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import bravifen.caller.ids.R

/** One row of the settings list: icon and label; a tap runs navigationAction. */
@Composable
fun SettingsMenuItem(label: String, drawableId: Int, navigationAction: () -> Any) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable { navigationAction() },
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.bg_body)),
    ) {
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(drawableId), contentDescription = null, modifier = Modifier.size(24.dp), tint = colorResource(R.color.primary))
            Spacer(Modifier.width(16.dp))
            Text(label, style = MaterialTheme.typography.bodyLarge)
        }
    }
}
