/*
 * Renders one of several small sign-in and privacy-policy UI fragments, chosen by an integer index
 * fixed when the instance is built. Callers construct an AuthScreenContent with an index and call
 * Content from inside a composable, passing a target whose required type depends on that index.
 * Case 6 casts the target to SubcomposeAsyncImageScope and case 8 casts it to PaddingValues, while
 * every other case ignores it. A target of the wrong type for those two cases throws
 * ClassCastException during composition. Any index outside 0 to 8 falls through to an 8dp spacer.
 */
package app.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.policy.PolicyParagraph
import app.policy.PolicySubtitle
import app.policy.PolicyText
import app.policy.PolicyTitle
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import bravifen.caller.ids.R

/**
 * screenIndex is read only by Content and cannot change, so an instance always renders the same
 * branch; showing a different fragment needs a new instance.
 */
class AuthScreenContent(private val screenIndex: Int) {
    @Composable
    fun Content(target: Any) {
        // Branches 1, 2 and 5 draw identical 6dp spacers, and 4 and else draw identical 8dp
        // spacers. They are still separate indices, so changing one height does not affect the
        // others.
        when (screenIndex) {
            // Google sign-in button row
            0 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The content description is a literal English string rather than a string
                    // resource, so it is the same in every locale.
                    Image(
                        painterResource(R.drawable.google),
                        "email Logo",
                        Modifier.size(25.dp)
                    )
                    Text(
                        text = stringResource(R.string.btn_sign_in_by_gmail),
                        color = colorResource(R.color.text_on_bg_body),
                        fontSize = 14.sp
                    )
                }
            }
            // 6dp spacer
            1 -> {
                Spacer(Modifier.height(6.dp))
            }
            // Another 6dp spacer
            2 -> {
                Spacer(Modifier.height(6.dp))
            }
            // "To view all results" text
            3 -> {
                val text = stringResource(R.string.to_view_all_results_register)
                val textStyle = MaterialTheme.typography.labelSmall
                // The tertiary body color is drawn at 80% opacity. For a fully opaque resource
                // color, the alpha becomes 0.8 × 255 = 204.
                val textColor = colorResource(
                    R.color.text_on_bg_body_tertiary
                ).copy(alpha = 0.8f)

                // fillMaxWidth is what lets TextAlign.Center centre the line across the whole
                // available width. Without it, the Text would wrap to its own width and the
                // alignment would have no visible effect.
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
            }
            // Spacer
            4 -> {
                Spacer(Modifier.height(8.dp))
            }
            // Spacer
            5 -> {
                Spacer(Modifier.height(6.dp))
            }
            // Image loading state: progress indicator while loading or on error, else the image
            6 -> {
                // This is an unchecked cast, so this index may only be used from inside a
                // SubcomposeAsyncImage content lambda whose scope is passed as target.
                val scope = target as SubcomposeAsyncImageScope
                val state = scope.painter.state
                // Error is grouped with Loading, so a failed load keeps showing the spinner. Any
                // other state, including Empty and Success, falls through to the else branch.
                val isLoading = state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error
                if (isLoading) {
                    // The Box fills the space reserved for the image, so the 25dp spinner sits in
                    // its centre instead of at the top-left corner.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(25.dp),
                            color = colorResource(R.color.text_on_bg_body_tertiary).copy(alpha = 0.5f),
                            strokeWidth = 3.dp
                        )
                    }
                } else {
                    // This draws the painter the scope already holds, so no second image request
                    // is made here.
                    scope.SubcomposeAsyncImageContent()
                }
            }
            // Find number owner name button label
            7 -> {
                // The label takes no explicit color, so it picks up whatever content color the
                // caller's container supplies.
                Text(
                    text = stringResource(R.string.find_number_owner_name),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // Privacy policy content (scrollable)
            8 -> {
                // This is an unchecked cast; the caller must pass the insets its surrounding
                // layout reserves.
                val paddingValues = target as PaddingValues
                // The caller's insets are applied first and the 16dp side margin second, both
                // outside verticalScroll. As a result the padding stays fixed while only the inner
                // content scrolls.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The top and bottom 18dp spacers are inside the scrolling column, so they
                    // scroll away with the text.
                    Spacer(Modifier.height(18.dp))
                    // The order of calls here is the on-screen order. Each PolicyTitle opens a
                    // section, and the PolicyText, PolicySubtitle and PolicyParagraph calls up to
                    // the next title make up its body.
                    PolicyText(
                        stringResource(R.string.privacy_policy_publish_date_1)
                    )
                    PolicyText(
                        stringResource(R.string.privacy_policy_intro_1)
                    )
                    PolicyTitle(
                        stringResource(R.string.privacy_policy_definitions_title)
                    )
                    PolicyParagraph(
                        stringResource(R.string.privacy_policy_definitions_p_1)
                    )
                    PolicyParagraph(
                        stringResource(R.string.privacy_policy_definitions_p_2)
                    )
                    PolicyTitle(
                        stringResource(R.string.privacy_policy_responsibilities_title)
                    )
                    PolicyText(
                        stringResource(R.string.privacy_policy_responsibilities_line_1)
                    )
                    PolicyTitle(
                        stringResource(R.string.privacy_policy_information_we_collect_title)
                    )
                    PolicyParagraph(
                        stringResource(R.string.privacy_policy_information_we_collect_p_1)
                    )
                    PolicyParagraph(
                        stringResource(R.string.privacy_policy_information_we_collect_p_2)
                    )
                    PolicyParagraph(
                        stringResource(R.string.privacy_policy_information_we_collect_p_3)
                    )
                    PolicyTitle(
                        stringResource(R.string.privacy_policy_use_of_collected_information_title)
                    )
                    PolicyText(
                        stringResource(R.string.privacy_policy_use_of_collected_information_text_1)
                    )
                    // The first subsection of the collected-information section holds six
                    // paragraphs (p_1 to p_6). Adding or removing one means editing this run of
                    // calls by hand.
                    PolicySubtitle(
                        stringResource(R.string.privacy_policy_use_of_collected_information_sub_title_1)
                    )
                    PolicyParagraph(
                        stringResource(R.string.privacy_policy_use_of_collected_information_sub_title_1_p_1)
                    )
                    PolicyParagraph(
                        stringResource(R.string.privacy_policy_use_of_collected_information_sub_title_1_p_2)
                    )
                    PolicyParagraph(
                        stringResource(R.string.privacy_policy_use_of_collected_information_sub_title_1_p_3)
                    )
                    PolicyParagraph(
                        stringResource(R.string.privacy_policy_use_of_collected_information_sub_title_1_p_4)
                    )
                    PolicyParagraph(
                        stringResource(R.string.privacy_policy_use_of_collected_information_sub_title_1_p_5)
                    )
                    PolicyParagraph(
                        stringResource(R.string.privacy_policy_use_of_collected_information_sub_title_1_p_6)
                    )
                    // The second subsection's body resource is named sub_title_p_1, without the
                    // subsection number used by the first subsection's paragraphs.
                    PolicySubtitle(
                        stringResource(R.string.privacy_policy_use_of_collected_information_sub_title_2)
                    )
                    PolicyText(
                        stringResource(R.string.privacy_policy_use_of_collected_information_sub_title_p_1)
                    )
                    PolicyTitle(
                        stringResource(R.string.privacy_policy_data_sharing_title)
                    )
                    PolicyText(
                        stringResource(R.string.privacy_policy_data_sharing_line_1)
                    )
                    PolicyTitle(
                        stringResource(R.string.privacy_policy_data_storage_location_title)
                    )
                    PolicyText(
                        stringResource(R.string.privacy_policy_data_storage_location_line_1)
                    )
                    PolicyTitle(
                        stringResource(R.string.privacy_policy_data_deletion_title)
                    )
                    // The deletion section alternates text and paragraphs: line_1 and line_2, then
                    // three paragraphs tied to line_2, then line_3 and line_4.
                    PolicyText(
                        stringResource(R.string.privacy_policy_data_deletion_line_1)
                    )
                    PolicyText(
                        stringResource(R.string.privacy_policy_data_deletion_line_2)
                    )
                    PolicyParagraph(
                        stringResource(R.string.privacy_policy_data_deletion_line_2_p_1)
                    )
                    PolicyParagraph(
                        stringResource(R.string.privacy_policy_data_deletion_line_2_p_2)
                    )
                    PolicyParagraph(
                        stringResource(R.string.privacy_policy_data_deletion_line_2_p_3)
                    )
                    PolicyText(
                        stringResource(R.string.privacy_policy_data_deletion_line_3)
                    )
                    PolicyText(
                        stringResource(R.string.privacy_policy_data_deletion_line_4)
                    )
                    PolicyTitle(
                        stringResource(R.string.privacy_policy_contact_us_title)
                    )
                    PolicyText(
                        stringResource(R.string.privacy_policy_contact_us_line_1)
                    )
                    PolicyTitle(
                        stringResource(R.string.privacy_policy_acceptance_of_this_policy_title)
                    )
                    PolicyText(
                        stringResource(R.string.privacy_policy_acceptance_of_this_policy_line_1)
                    )
                    // This spacer matches the 18dp top spacer, so the last line does not sit flush
                    // against the bottom inset.
                    Spacer(Modifier.height(18.dp))
                }
            }
            // Default spacer
            else -> {
                // This 8dp spacer is also what renders for any negative index or any index above
                // 8.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
