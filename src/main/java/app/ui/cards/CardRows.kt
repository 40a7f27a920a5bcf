package app.ui.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.country.PhoneCardContent
import bravifen.caller.ids.R

/**
 * A null onClick adds no clickable, so the row has no ripple and no click semantics.
 */
private fun Modifier.tap(onClick: (() -> Unit)?) = if (onClick == null) this else clickable(onClick = onClick)

/** The card a row kind of CardContent sits in (0 contact, 1 message, 2 country, 3 language, on the primary colour its text is drawn for, the notification row); a tap runs onClick. */
@Composable
fun CardRow(payload: Any?, kind: Int, onClick: (() -> Unit)?) {
    // Only kind 3 (language) sits on the primary colour; every other kind uses the secondary body
    // colour.
    val container = if (kind == 3) R.color.primary else R.color.bg_body_secondary
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = colorResource(container))) {
        // The 56dp minimum keeps short rows tappable. IntrinsicSize.Min lets children that fill
        // the height match the tallest content. The tap area is this Box, not the card's edge.
        Box(Modifier.fillMaxWidth().heightIn(min = 56.dp).height(IntrinsicSize.Min).tap(onClick)) {
            CardContent(payload, kind).invoke(this, runtime.Composer(currentComposer), 0)
        }
    }
}

/** The call-log card: PhoneCardContent's bar and "+code number"; a tap runs onClick. */
@Composable
fun PhoneCard(dialCode: String, number: String, highlighted: Boolean, onClick: () -> Unit) {
    // Unlike CardRow, the clickable is on the Card itself, so the whole card takes the tap.
    Card(Modifier.fillMaxWidth().tap(onClick), colors = CardDefaults.cardColors(containerColor = colorResource(R.color.bg_body_secondary))) {
        PhoneCardContent(highlighted, dialCode, number).invoke(this, runtime.UiComposer(currentComposer), 0)
    }
}
