/*
 * Builds a login screen: a scrollable, horizontally centred column with a heading, an info row
 * that links to the privacy policy, and a full-width outlined Google sign-in button. Both taps are
 * forwarded to the optional ProfileMenuViewModel along with navController. When the view model is
 * null, the screen still renders but neither tap does anything. The button's label comes from
 * AuthScreenContent index 0.
 */
package app.signin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profilemenu.ProfileMenuScreens
import app.profilemenu.ProfileMenuViewModel
import m2.y_2
import bravifen.caller.ids.R

object LoginScreens {

    /**
     * This lambda is held once on the object, so every OutlinedButton receives the same instance.
     * Each invocation builds a fresh AuthScreenContent(0) and passes its RowScope receiver as a
     * target that branch 0 ignores.
     */
    val googleSignInButtonContent: @Composable RowScope.() -> Unit = {
        AuthScreenContent(screenIndex = 0).Content(this)
    }

    @Composable
    fun showLoginScreen(
        loginOverlayVM: ProfileMenuViewModel?,
        navController: y_2
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(25.dp))

                Text(
                    text = stringResource(R.string.login_to_publish),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth(),
                    color = colorResource(R.color.text_on_bg_body),
                    textAlign = TextAlign.Center,
                    lineHeight = 38.sp,
                    style = MaterialTheme.typography.labelLarge
                )

                Spacer(Modifier.height(25.dp))
                val googleInfoText = stringResource(R.string.login_with_google_info)
                // The leading space and trailing period let the privacy-policy link read as the
                // end of googleInfoText's sentence, with no separator added by the caller.
                val privacyPolicyText = " " + stringResource(R.string.privacy_policy) + "."

                ProfileMenuScreens.SignInButtonRow(
                    googleInfoText = googleInfoText,
                    privacyPolicyText = privacyPolicyText,
                    font_size = 18f,
                    onclick = {
                        loginOverlayVM?.openPrivacyPolicy(navController)
                    }
                )

                Spacer(Modifier.height(28.dp))

                // The button is 53dp tall and stretches to the column width, which is the screen
                // width minus 24dp on each side.
                val buttonModifier = Modifier.fillMaxWidth().height(53.dp)
                val buttonBorder = BorderStroke(2.dp, colorResource(R.color.primary_or_accent))

                OutlinedButton(
                    onClick = {
                        loginOverlayVM?.signInWithGoogle(navController)
                    },
                    modifier = buttonModifier,
                    border = buttonBorder,
                    content = googleSignInButtonContent
                )

                // The bottom gap is 45dp, larger than the 25dp top gap, which leaves extra room
                // below the button when the column scrolls.
                Spacer(Modifier.height(45.dp))
            }
        }
    }
}
