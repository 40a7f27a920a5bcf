package di

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.splash2.App

/** A view model from the app's graph (App.viewModelFactory), kept by the current ViewModelStoreOwner. */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(): VM =
    viewModel(factory = (LocalContext.current.applicationContext as App).viewModelFactory)
