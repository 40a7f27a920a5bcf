/*
 * Compose UI for choosing a country. The screen has a title bar, then a search field that reports
 * text changes and search actions to CountriesViewModel, then a lazy list of country items.
 * SearchField is stateless: the caller owns the text. A search can be triggered from the
 * keyboard's search key or from the trailing done icon.
 */
package app.country

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import di.hiltViewModel
import androidx.navigation.NavController
import app.compose.TopBar
import app.countries.CountriesViewModel
import app.countries.SearchValueChanged
import app.ui.handlers.CallbackDispatcher
import bravifen.caller.ids.R

/**
 * The view model defaults to one from hiltViewModel and may be null; the search text and edits go
 * through safe calls, so with null the field shows an empty string and edits are dropped.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CountrySelectionScreen(
    navController: NavController,
    viewModel: CountriesViewModel? = hiltViewModel<CountriesViewModel>()
) {
    // The keyboard controller is passed both to the search callback and to the list items.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column {
        val title = stringResource(R.string.select_your_country)
        TopBar(title, false, {})
        Spacer(modifier = Modifier.size(12.dp))
        val query = viewModel?.searchState?.value?.text ?: ""
        // The search callback is a CallbackDispatcher built with selector 5, the view model and
        // the keyboard controller, then cast to a String callback under the unchecked-cast
        // suppression.
        SearchField(
            text = query,
            onValueChange = { viewModel?.handleEvent(SearchValueChanged(it)) },
            onSearchClick = CallbackDispatcher(5, viewModel, keyboardController) as (String) -> Unit,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp))
        Spacer(modifier = Modifier.size(12.dp))
        // Items are spaced 10 dp apart and come from countryItems, which receives the same view
        // model, keyboard controller and navController.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            countryItems(viewModel, keyboardController, navController)
        }
    }
}

/**
 * Stateless: it shows text exactly as given and reports edits through onValueChange, so typing
 * only appears if the caller feeds the updated text back in.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SearchField(text: String, onValueChange: (String) -> Unit, onSearchClick: (String) -> Unit, modifier: Modifier) {
    val backgroundColor = colorResource(R.color.bg_body)
    // ImeAction.Search gives the keyboard a search key, which runs the onSearch action set below.
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
    // Built with selector 6, onSearchClick and the current text, and cast to the
    // KeyboardActionScope receiver type that KeyboardActions expects; it is rebuilt on each
    // recomposition, so it holds the latest text.
    val keyboardActions = CallbackDispatcher(6, onSearchClick, text) as KeyboardActionScope.() -> Unit
    // The container color is the same whether focused, unfocused or disabled, so focus changes do
    // not alter the fill.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = backgroundColor,
        unfocusedContainerColor = backgroundColor,
        disabledContainerColor = backgroundColor,
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent)
    val textStyle = MaterialTheme.typography.labelMedium.copy(
        color = colorResource(R.color.text_on_bg_body_tertiary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal)
    // the outline is drawn by the modifier; the field's own border stays transparent
    val border = BorderStroke(2.dp, colorResource(R.color.primary_or_white))
    // Forwards each edit unchanged to onValueChange.
    val onTextChange: (String) -> Unit = { value -> onValueChange(value) }
    // With singleLine set, Enter does not insert a newline, so the keyboard's search key is the
    // IME way to submit.
    OutlinedTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier.padding(0.dp).border(border, MaterialTheme.shapes.small).padding(0.dp),
        textStyle = textStyle,
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        trailingIcon = {
            IconButton(onClick = { onSearchClick(text) }) {
                // The done icon calls onSearchClick with the current text directly, without going
                // through the dispatcher.
                Icon(Icons.Default.Done, contentDescription = null)
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onSearch = keyboardActions),
        singleLine = true,
        colors = colors)
}
