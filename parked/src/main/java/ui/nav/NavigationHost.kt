package ui.nav

import android.content.Context
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import di.hiltViewModel
import J7.ScreenContentLambda
import d8.TopBarLambda
import m2.y_2
import techsupport.TechSupportViewModel

@Composable
fun NavHost(navController: y_2, viewModel: TechSupportViewModel = hiltViewModel()) {
	// The context is read from composition here and passed down to the screen content.
	val context: Context = LocalContext.current
	// The top bar and the screen content share the same navController; the content receives the
	// scaffold paddings.
	Scaffold(topBar = {
		TopBarLambda(
			navController
		)
	}) { paddings ->
		ScreenContentLambda(viewModel, context, navController, paddings)
	}
}
