package app.compose

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import bravifen.caller.ids.R
import dialog.DialogTitleBar

/** The dialog card's parts as ConfirmDialogContent calls them (the caller hands its composer). */
object DialogComponents {
    /** The yes/no card's title bar: the title and a close button. */
    @JvmStatic fun confirmHeader(title: String, onClose: j9.a_2, composer: Y.p_2, changed: Int) =
        runtime.Composer(composer.c).call { DialogTitleBar(title) { onClose.invoke() } }

    /** The OK card's title bar, the same bar. */
    @JvmStatic fun infoHeader(title: String, onClose: j9.a_2, composer: Y.p_2, changed: Int) = confirmHeader(title, onClose, composer, changed)

    /** A button of the card; mask 4 leaves it enabled, mask 16 leaves its colour the app's button colour. */
    @JvmStatic fun dialogButton(modifier: Modifier, label: String, enabled: Boolean, fontSize: Int, color: Long, onClick: j9.a_2,
                                composer: Y.p_2, changed: Int, mask: Int) = runtime.Composer(composer.c).call {
        // Infix and binds tighter than !=, so this tests (mask and 16) != 0. Without that bit,
        // color is read as a packed Compose colour value.
        val background = if (mask and 16 != 0) colorResource(R.color.button_background) else Color(color.toULong())
        // (mask and 4) != 0 forces the button enabled whatever enabled says.
        Button({ onClick.invoke() }, modifier, enabled || mask and 4 != 0, colors = ButtonDefaults.buttonColors(containerColor = background)) {
            Text(label, fontSize = fontSize.sp)
        }
    }
}
