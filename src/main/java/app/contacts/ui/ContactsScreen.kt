/*
 * Builds the Compose UI for a contacts screen: a centered button that asks the caller to request
 * the contacts permission, and a pane with a search field above a lazily built list of cards.
 * Values come in as parameters and events leave through lambdas, so no composable here keeps its
 * own state. The query lives with the caller: SearchBar reports each edit, ContactsList forwards
 * it to onSearchTextChanged, and the caller passes the new text back in. A search starts from the
 * keyboard's search key or from the trailing arrow, and both hide the keyboard and send the
 * current text.
 */
package app.contacts.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.AppButton
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo as CountryEntry
import bravifen.caller.ids.R

/**
 * Draws the button only; the permission request itself happens in whatever
 * btnRequestPermissionClicked does.
 */
@Composable
fun PermissionButton(btnRequestPermissionClicked: (() -> Unit)) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Box centers the whole column, so the button sits 12.5dp below the true center (half
            // of this 25dp spacer).
            Spacer(modifier = Modifier.height(25.dp))
            AppButton(
                text = stringResource(id = R.string.btn_request_contacts_permission),
                backgroundColor = colorResource(id = R.color.button_background),
                onClick = { btnRequestPermissionClicked() }
            )
        }
    }
}


/**
 * searchText is passed on as the search field's text, so the caller owns the query state and
 * updates it through onSearchTextChanged.
 */
@Composable
fun ContactsList(
    contactsList: List<CountryEntry>, onCardClick: (String) -> Unit, onSearchClick: (String) -> Unit,
    searchText: String,onSearchTextChanged : (String) -> Unit) {
    // The 6dp spacers above and below the search bar separate it from the screen's top edge and
    // from the first card.
    Column {
        Spacer(modifier = Modifier.height(6.dp))
        SearchBar(
            searchText,
            onValueChange = { onSearchTextChanged(it) },
            onSearchClick = { onSearchClick(it) },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(6.dp))
        // LazyColumn composes only the visible cards and leaves 10dp between neighbours.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // No key is given, so each card is identified by its position in contactsList.
            items(contactsList) { contact -> ContactCard(contact, onCardClick = onCardClick) }
        }
    }
}

/**
 * searchText is the field's current text, not a hint. The caller must feed each
 * onValueChange result back into it, or typed characters are dropped on the next recomposition.
 */
@Composable
fun SearchBar(
    searchText: String,
    onValueChange: (String) -> Unit,
    onSearchClick: (String) -> Unit,
    modifier: Modifier
) {
    // The controller can be null, which is why both hide calls use ?. and the search still runs
    // without it.
    val keyboardController = LocalSoftwareKeyboardController.current
    val backgroundColor = colorResource(id = R.color.bg_body)
    // Hides the keyboard and runs the search for the current text
    val keyboardActions = KeyboardActions(onSearch = {
        keyboardController?.hide()
        onSearchClick(searchText)
    })
    // Every state uses the same bg_body container and transparent indicator lines, so the field
    // has no underline and its outline comes only from the border modifier.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = backgroundColor,
        unfocusedContainerColor = backgroundColor,
        disabledContainerColor = backgroundColor,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent
    )
    // Starts from the theme's bodyLarge style and fixes the colour, 16sp size and normal weight.
    val textStyle = MaterialTheme.typography.bodyLarge.copy(
        color = colorResource(id = R.color.text_on_bg_body_tertiary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal
    )
    // A 2dp outline, drawn around the field in MaterialTheme.shapes.small.
    val border = BorderStroke(2.dp, colorResource(id = R.color.primary_or_white))

    // singleLine plus ImeAction.Search shows a search key on the keyboard that fires
    // keyboardActions. Both search paths send searchText from this composition, which matches what
    // was typed only while the caller feeds edits back in.
    TextField(
        value = searchText,
        onValueChange = { onValueChange(it) },
        modifier = modifier
            .padding(0.dp)
            .border(border, MaterialTheme.shapes.small)
            .padding(0.dp),
        enabled = true,
        textStyle = textStyle,
        leadingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
        trailingIcon = {
            IconButton(onClick = {
                keyboardController?.hide()
                onSearchClick(searchText)
            }) {
                // With a null contentDescription, the arrow button has no label for accessibility
                // services.
                Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null)
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = colors
    )
}
