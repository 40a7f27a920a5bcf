// Temporary, until developer E's "DI graph in the build" (di/HiltViewModel.kt reaching App's factory) is merged:
// lets the route screens that call di.hiltViewModel() compile. Removed at that merge.
package di
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(): VM = androidx.lifecycle.viewmodel.compose.viewModel()
