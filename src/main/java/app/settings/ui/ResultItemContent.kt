// TEMP bridge: owner wB replaces it
package app.settings.ui

import Y.p_2
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo

/** Variant 0: one row of the number picker, "+code number"; a tap closes the picker and selects the number. */
class ResultItemContent(val items: List<*>, val first: Any?, val second: Any?, val third: Any?, val variant: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    constructor(phoneInfoList: List<*>, dismiss: (() -> Any?)?, select: ((Any?) -> Any?)?, phoneList: List<*>) : this(phoneInfoList, phoneList, dismiss, select, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val item = items[(o2 as Number).toInt()] as PhoneInfo
        val row: @Composable () -> Unit = {
            TextButton({ (second as (() -> Any?)?)?.invoke(); (third as ((Any?) -> Any?)?)?.invoke(item) }) { Text("+${item.countryCode} ${item.cleanPhone}") }
        }
        (row as (Composer, Int) -> Unit)((o3 as p_2).c, 0)
        return Unit
    }
}
