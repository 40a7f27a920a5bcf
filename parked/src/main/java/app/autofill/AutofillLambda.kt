/*
 * Adapts a four-argument function so that one class can serve two unrelated callbacks, chosen by
 * kind at each invoke. Both stored objects and all four arguments are untyped and get cast inside
 * invoke. A mismatch with the kind therefore fails with a ClassCastException only when the
 * callback runs, not when it is built.
 */
package app.autofill

import androidx.compose.runtime.Composer
import app.notifications.NotificationsViewModel
import app.notifications.ui.MemberNotificationItem
import bravifen.caller.ids.views.settings.notifications.vm.ResponseMemberNotifications
import ui.layout.NodeWrapper

// Kind 0 requests autofill for a node's bounds; any other kind renders one item of a notification list.
class AutofillLambda(val kind: Int, data: Any, extra: Any) : (Any?, Any?, Any?, Any?) -> Unit {
    val data: Any
    val extra: Any

    init {
        this.data = data
        this.extra = extra
    }

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        when (this.kind) {
            0 -> {
                val host = data as AutofillHost
                // The host keeps a single rect that is overwritten on each call, so it only ever
                // holds the last bounds requested.
                host.rect.set(
                    (first as Number).toInt(),
                    (second as Number).toInt(),
                    (third as Number).toInt(),
                    (fourth as Number).toInt()
                )
                host.platformManager.autofillManager.requestAutofill(host.view, (extra as NodeWrapper).nodeId, host.rect)
            }

            else -> {
                val vm = extra as NotificationsViewModel
                // Here second is the list index and third is the Composer. first and fourth are
                // ignored.
                val notifications = (data as List<ResponseMemberNotifications>)[(second as Number).toInt()]
                MemberNotificationItem(notifications, { vm.onIntent(it) }, third as Composer, 0)
            }
        }
    }
}
