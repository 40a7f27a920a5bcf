/*
 * Composes the tech support screen as a Scaffold. The top bar receives the nav controller, and the
 * body passes the view model, context and controller to ScreenContentLambda, then calls the result
 * with the Scaffold paddings.
 */
package ui.nav

import android.content.Context
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import di.hiltViewModel
import app.settings.ui.ScreenContentLambda
import techsupport.ui.TechSupportTopBar as TopBarLambda
import androidx.navigation.NavHostController
import techsupport.TechSupportViewModel
import Y.p_2

@Composable
fun NavHost(navController: NavHostController, viewModel: TechSupportViewModel = hiltViewModel()) {
	val context: Context = LocalContext.current
	Scaffold(topBar = {
		TopBarLambda(
			navController
		)
	}) { paddings ->
		ScreenContentLambda(viewModel, context, navController, 5)(paddings, p_2(currentComposer), 0)
	}
}
