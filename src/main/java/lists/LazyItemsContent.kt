package lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.notifications.NotificationsViewModel
import app.splash2.DestinationLambdas
import app.ui.cards.CardRow

/** An R8-merged list content; kind 14: the notifications (CardContent's notification row), a tap deletes one there and here. */
class LazyItemsContent(val target: Any?, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            14 -> {
                val vm = target as NotificationsViewModel
                scope.items(vm.notifications.toList(), key = { it.notificationId ?: it.hashCode().toString() }) { item ->
                    CardRow(item, 7) {
                        item.notificationId?.let { id ->
                            vm.deleteNotificationApi(id, DestinationLambdas(7)) {}
                            vm.deleteNotificationById(id)
                        }
                    }
                }
            }
        }
    }
}
