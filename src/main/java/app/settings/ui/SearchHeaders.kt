/*
 * Draws a dialog that lists phone numbers, each as a clickable row with a search icon, below a
 * header row with a close button. drawPhoneResults puts a Column in a card inside
 * BasicAlertDialog: drawCloseHeader comes first, then one drawTitledHeader per number. Closing
 * from the header or dismissing the dialog calls onClose, and a row click passes its own number to
 * onSearchForPhoneClicked. PhoneNumberRow.render runs drawTitledHeader with an explicit composer
 * and change flags. PhoneClickAction runs a dismiss step and then a select step for one number.
 */
package app.settings.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import bravifen.caller.ids.R

@Composable
fun drawTitledHeader(
    title: String,
    onClick: () -> Unit,
) {
    // clickable comes after the 8dp horizontal padding, so taps in those side margins do not
    // trigger onClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .height(60.dp)
            .clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.bg_body_secondary)),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title whatever width the icon leaves, because Row measures the
            // unweighted image first, so a long number narrows the text rather than the icon.
            Text(
                modifier = Modifier
                    .padding(4.dp)
                    .weight(1f),
                text = title,
                fontWeight = FontWeight.Normal,
                fontSize = TextUnit(16f, TextUnitType.Sp)
            )
            Image(
                painter = painterResource(id = R.drawable.search),
                contentDescription = "Search for phone number"
            )
        }
    }
}

@Composable
fun drawCloseHeader(closeButton: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.primary), RectangleShape)
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty Text with weight(1f) takes up the row's free width, which pushes the close
        // button to the end.
        Text(
            text = "",
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 5.dp),
            color = colorResource(id = R.color.text_on_primary),
            maxLines = 2,
            style = MaterialTheme.typography.titleLarge
        )
        IconButton(onClick = { closeButton() }) {
            Image(
                modifier = Modifier
                    .size(22.dp)
                    .padding(top = 1.dp, end = 1.dp),
                painter = painterResource(id = R.drawable.cross),
                contentDescription = "Close",
                contentScale = ContentScale.None
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun drawPhoneResults(
    show: Boolean,
    phonesList: List<String>,
    onClose: () -> Unit,
    onSearchForPhoneClicked: (String) -> Unit
) {

    // When show is false nothing here is composed, so the dialog and its rows leave composition
    // entirely.
    if (show) {
        BasicAlertDialog(
            onDismissRequest = { onClose() },
            modifier = Modifier.width(300.dp)
        ) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.primary))
            ) {
                Column {
                    drawCloseHeader(onClose)
                    // An empty phonesList leaves only the close header in the card.
                    phonesList.forEach { phone ->
                        drawTitledHeader(phone) { onSearchForPhoneClicked(phone) }
                    }
                }
            }
        }
    }
}

/** drawTitledHeader as the phone rows call it (ResultItemContent variant 0: PhoneNumberRow.render(title, onClick, composer, changed)). */
object PhoneNumberRow {
    @Suppress("UNCHECKED_CAST")
    fun render(title: String, onClick: () -> Unit, composer: Y.p_2, changed: Int) {
        // The composable lambda is cast to its (Composer, Int) function form and called directly
        // with composer.c and changed, not through a normal composable call site.
        val content: @Composable () -> Unit = { drawTitledHeader(title, onClick) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, changed)
    }
}

/** A phone row's click (ResultItemContent variant 0): closes the list, then hands the picked number on. */
class PhoneClickAction(val dismiss: (() -> Any?)?, val select: ((Any?) -> Any?)?, val phone: Any?) : () -> Unit {
    /**
     * dismiss runs before select, and either one is skipped when null; phone is passed to select
     * as given.
     */
    override fun invoke() {
        dismiss?.invoke()
        select?.invoke(phone)
    }
}
