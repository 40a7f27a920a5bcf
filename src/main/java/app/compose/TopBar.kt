package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import bravifen.caller.ids.R

/** A screen's title bar; with showBack a back arrow before the title calls onBack. */
@Composable
fun TopBar(title: String, showBack: Boolean = false, onBack: () -> Unit = {}) {
    // The inset is 16dp with no back arrow and 4dp with one. The IconButton's own touch area
    // supplies the rest of the spacing before the title.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).background(colorResource(R.color.primary))
            .padding(horizontal = if (showBack) 4.dp else 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showBack) {
            IconButton(onClick = onBack) {
                // With contentDescription null, screen readers give the arrow no spoken label.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = colorResource(R.color.text_on_primary))
            }
        }
        // text_on_primary is the colour used for both the arrow and the title on the
        // primary-coloured bar.
        Text(title, color = colorResource(R.color.text_on_primary), style = MaterialTheme.typography.titleMedium)
    }
}
