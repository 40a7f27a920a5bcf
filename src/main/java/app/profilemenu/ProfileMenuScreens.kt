package app.profilemenu

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import bravifen.caller.ids.R

/** Pieces of the profile tab's sign-in menu. */
object ProfileMenuScreens {
    /** The sign-in note followed by the privacy-policy link; a tap on the link runs onclick. */
    @Composable
    fun SignInButtonRow(googleInfoText: String, privacyPolicyText: String, font_size: Float, onclick: () -> Unit) {
        // Two spans: the plain note, then the underlined link text.
        val text = buildAnnotatedString {
            withStyle(SpanStyle(color = colorResource(R.color.text_on_bg_body))) { append(googleInfoText) }
            // The "link" annotation covers only privacyPolicyText, not the note before it.
            pushStringAnnotation("link", "privacy")
            withStyle(SpanStyle(color = colorResource(R.color.primary), textDecoration = TextDecoration.Underline)) { append(privacyPolicyText) }
            pop()
        }
        // Taps on the note find no annotation at the offset and do nothing. font_size is read as
        // sp.
        ClickableText(text, style = MaterialTheme.typography.bodyMedium.copy(fontSize = font_size.sp, textAlign = TextAlign.Center)) { offset ->
            if (text.getStringAnnotations("link", offset, offset).isNotEmpty()) onclick()
        }
    }
}
