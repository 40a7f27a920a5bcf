package app.ui.components

import Y.p_2
import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.PrimaryButton
import bravifen.caller.ids.R
import coil.compose.AsyncImage
import dialog.DialogTitleBar

/**
 * The app's shared composables as the screens call them (one merged class, a composer and
 * the changed flags after the arguments; mask is the defaults mask, a bit per argument).
 */
object AppComponents {
    /** A text button; while loading it takes no taps. */
    @JvmStatic fun textButton(modifier: Modifier?, text: String, loading: Boolean, fontSize: Int, color: Long, onClick: () -> Unit,
                              composer: p_2, changed: Int, mask: Int) = compose(composer) {
        // Disabled while loading, so repeated taps during a request do nothing.
        TextButton(onClick, modifier ?: Modifier, enabled = !loading) {
            // Mask bit 16 means the colour was left at its default, so primary_or_accent is used.
            // Bit 8 means the font size was left at its default, so 16sp is used. Otherwise color
            // is a packed Compose colour value, as Color.value gives.
            Text(text, color = if (mask and 16 != 0) colorResource(R.color.primary_or_accent) else Color(color.toULong()),
                fontSize = (if (mask and 8 != 0) 16 else fontSize).sp)
        }
    }

    /** The filled button with a spinner while loading (PrimaryButton). */
    @JvmStatic fun loadingButton(modifier: Modifier?, text: String, loading: Boolean, cornerRadius: Int, fontSize: Int, color: Long,
                                 onClick: () -> Unit, composer: p_2, changed: Int, mask: Int) = compose(composer) {
        // A null modifier becomes full width and 52dp high. Mask bit 8 gives corner radius 8, and
        // bit 16 gives font size 18. The colour always comes from color.
        PrimaryButton(modifier ?: Modifier.fillMaxWidth().height(52.dp), text, loading, if (mask and 8 != 0) 8 else cornerRadius,
            if (mask and 16 != 0) 18 else fontSize, Color(color.toULong()), onClick)
    }

    /** The profile picture from its uri, round. */
    @JvmStatic fun uriImage(uri: Uri, size: Int, composer: p_2, changed: Int) = compose(composer) {
        // With no content description, screen readers skip the picture.
        AsyncImage(uri, null, Modifier.size(size.dp).clip(CircleShape))
    }

    /** A checkbox with its label; a tap on the box calls onToggle. */
    @JvmStatic fun checkBoxRow(text: String, checked: Boolean, onToggle: (Boolean) -> Unit, composer: p_2, changed: Int) = compose(composer) {
        // Only the box toggles; a tap on the label does nothing.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked, onToggle)
            Text(text, style = MaterialTheme.typography.titleSmall)
        }
    }

    /** A dialog's title bar with its close button (dialog.DialogTitleBar). */
    @JvmStatic fun titleBar(title: String, onClose: () -> Unit, composer: p_2, changed: Int) = compose(composer) { DialogTitleBar(title, onClose) }

    // The permission dialog's names for the two buttons.
    @JvmStatic fun actionButton(modifier: Modifier?, text: String, loading: Boolean, fontSize: Int, color: Long, onClick: () -> Unit,
                                composer: p_2, changed: Int, mask: Int) = textButton(modifier, text, loading, fontSize, color, onClick, composer, changed, mask)
    /**
     * Forwards with the same mask meaning as loadingButton; actionButton does the same for
     * textButton.
     */
    @JvmStatic fun accentButton(modifier: Modifier?, text: String, loading: Boolean, cornerRadius: Int, fontSize: Int, color: Long,
                                onClick: () -> Unit, composer: p_2, changed: Int, mask: Int) =
        loadingButton(modifier, text, loading, cornerRadius, fontSize, color, onClick, composer, changed, mask)

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: p_2, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer.c, 0)
}
