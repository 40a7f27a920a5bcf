package app.contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import bravifen.caller.ids.R
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo

/** One contact: its name and first number; a tap passes the contact id on (visited ones are tinted). */
@Composable
fun ContactCard(contact: OneContactInfo, onCardClick: (String) -> Unit) {
    NumberCard(contact.displayName ?: "", contact.phonesList.firstOrNull()?.number ?: "", contact.isVisited) {
        onCardClick(contact.contactId ?: "")
    }
}

/** A card with a name over a number; highlighted cards (already opened) use a light tint. */
@Composable
fun NumberCard(name: String, number: String, highlighted: Boolean, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = colorResource(if (highlighted) R.color.bg_body else R.color.bg_body_secondary)),
    ) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
            if (name.isNotEmpty()) Text(name, style = MaterialTheme.typography.titleMedium, color = colorResource(R.color.text_on_bg_body))
            Text(number, style = MaterialTheme.typography.bodyMedium, color = colorResource(R.color.text_on_bg_body_tertiary))
        }
    }
}
