package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.TopBar
import app.notifications.NotificationsViewModel
import app.splash2.DestinationLambdas
import app.state.ExecuteStatus
import bravifen.caller.ids.R
import di.hiltViewModel

/** NotificationsView: the member's notifications from the backend; tapping one deletes it there and from the list. */
@Composable
fun NotificationsScreen(navController: NavHostController, viewModel: NotificationsViewModel? = null) {
    val vm = viewModel ?: hiltViewModel()
    val ui = vm.uiState.value
    Scaffold(topBar = { TopBar(stringResource(R.string.notifications_title), true) { navController.popBackStack() } }) { paddings ->
        Column(Modifier.padding(paddings).fillMaxSize().padding(horizontal = 12.dp, vertical = 10.dp)) {
            if (ui.submissionState == ExecuteStatus.ExecuteFail && !ui.errorMessage.isNullOrEmpty()) {
                Text(ui.errorMessage, color = MaterialTheme.colorScheme.error)
            }
            if (vm.notifications.isNotEmpty()) {
                Text(stringResource(R.string.click_notification_to_delete), style = MaterialTheme.typography.labelSmall,
                    modifier = Modifier.padding(bottom = 5.dp))
            }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                items(vm.notifications.toList(), key = { it.notificationId ?: it.hashCode().toString() }) { item ->
                    Card(Modifier.fillMaxWidth().clickable {
                        val id = item.notificationId ?: return@clickable
                        vm.deleteNotificationApi(id, DestinationLambdas(7)) {}
                        vm.deleteNotificationById(id)
                    }) {
                        Column(Modifier.padding(12.dp)) {
                            Text(item.notificationText ?: "", style = MaterialTheme.typography.bodyLarge)
                            Text(item.notificationDate ?: "", style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
            }
        }
    }
}
