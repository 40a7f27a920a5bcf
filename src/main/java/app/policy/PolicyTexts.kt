package app.policy

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The privacy policy's text levels: title, subtitle, plain text and indented paragraph. */
@Composable
fun PolicyTitle(text: String) = Text(text, Modifier.padding(top = 16.dp, bottom = 4.dp), style = MaterialTheme.typography.titleMedium)

/**
 * Smaller than PolicyTitle, with less space above.
 */
@Composable
fun PolicySubtitle(text: String) = Text(text, Modifier.padding(top = 10.dp, bottom = 2.dp), style = MaterialTheme.typography.titleSmall)

/**
 * Body text with no indent, only 2 dp above and below.
 */
@Composable
fun PolicyText(text: String) = Text(text, Modifier.padding(vertical = 2.dp), style = MaterialTheme.typography.bodyMedium)

/**
 * The bullet is added here, so callers pass bare text: "Data" shows as "• Data".
 */
@Composable
fun PolicyParagraph(text: String) = Text("• $text", Modifier.padding(start = 12.dp, top = 2.dp, bottom = 2.dp), style = MaterialTheme.typography.bodyMedium)
