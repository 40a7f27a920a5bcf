package painting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.notifications.NotificationsViewModel
import app.state.ExecuteStatus

/** R8-merged statics the cards call: painterResource, and the notifications page's loading overlay and error footer. */
object PendingDeepLink {
    @JvmStatic fun painterResource(id: Int?, composer: runtime.Composer) = composer.call { painterResource(id!!) }

    @JvmStatic fun notificationsOverlay(vm: NotificationsViewModel, composer: runtime.Composer, changed: Int) = composer.call {
        if (vm.uiState.value.submissionState == ExecuteStatus.Executing) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }

    @JvmStatic fun notificationsFooter(vm: NotificationsViewModel, composer: runtime.Composer, changed: Int) = composer.call {
        val ui = vm.uiState.value
        if (ui.submissionState == ExecuteStatus.ExecuteFail && !ui.errorMessage.isNullOrEmpty()) {
            Box(Modifier.fillMaxSize().padding(12.dp), contentAlignment = Alignment.BottomCenter) {
                Text(ui.errorMessage, color = MaterialTheme.colorScheme.error)
            }
        }
    }
}
