package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.TopBar
import bravifen.caller.ids.R

/** PrivacyPolicyView: the policy's sections, scrollable, under a title bar with a back arrow. */
@Composable
fun PrivacyPolicyScreen(navController: NavHostController) {
    Scaffold(topBar = { TopBar(stringResource(R.string.privacy_policy), true) { navController.popBackStack() } }) { paddings ->
        Column(Modifier.padding(paddings).padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            Spacer(Modifier.height(18.dp))
            Text(stringResource(R.string.privacy_policy_intro_1))
            for ((title, line) in listOf(
                R.string.privacy_policy_information_we_collect_title to R.string.privacy_policy_information_we_collect_p_1,
                R.string.privacy_policy_data_deletion_title to R.string.privacy_policy_data_deletion_line_1,
                R.string.privacy_policy_contact_us_title to R.string.privacy_policy_contact_us_line_1,
            )) {
                Text(stringResource(title), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 16.dp, bottom = 4.dp))
                Text(stringResource(line))
            }
            Spacer(Modifier.height(18.dp))
        }
    }
}
