/*
 * Holds two composable screens. renderCallLogs shows a caption above a LazyColumn whose rows come
 * from CallLogListContent with variant 0. renderPermissionRequest shows a centered button that
 * asks for call log permission. The list content and the button's click wrapper are built inside
 * remember, so they are recreated only when their inputs change.
 */
package torvoNor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.PrimaryButton
import app.signin.AuthScreenContent
import app.phone.CallLogItem
import bravifen.caller.ids.R
import permissionUi.RequestPermissionClick

/**
 * Created once at file level and shared by every call log list as its final row.
 */
val callLogListFooter = AuthScreenContent(1)

@Composable
fun renderCallLogs(
    callLogList: List<CallLogItem>,
    onCardClick: (CallLogItem) -> Unit,
) {
    Column(
        modifier = androidx.compose.foundation.layout.b_2.k(Modifier, 2, 0.0F, 2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caption is drawn in the body text color at 70% opacity.
        Text(
            text = stringResource(R.string.call_log_not_in_your_contacts),
            modifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 1, 8),
            color = colorResource(R.color.text_on_bg_body).copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium.copy(lineHeight = 28.sp),
        )
        Spacer(modifier = androidx.compose.foundation.layout.c_2.b(Modifier, 6))
        // Rows are spaced 10dp apart, and the content object is rebuilt only when callLogList or
        // onCardClick changes. Passing a (CallLogItem) -> Unit where (Nothing) -> Unit is expected
        // compiles because function parameters are contravariant.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = remember(callLogList, onCardClick) { CallLogListContent(callLogList, onCardClick, 0) },
        )
    }
}


@Composable
fun renderPermissionRequest(btnRequestPermissionClicked: () -> Unit) {
    Box(
        modifier = androidx.compose.foundation.layout.c_2.c,
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false,
    ) {
        Column(
            modifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a, 18, 0.0F, 2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = androidx.compose.foundation.layout.c_2.b(Modifier, 25))
            val buttonColor = colorResource(R.color.button_background)
            val buttonText = stringResource(R.string.btn_request_call_log_permission)
            // Remembered on the callback, so the button keeps the same click object across
            // recompositions until the callback changes.
            val onClick = remember(btnRequestPermissionClicked) {
                RequestPermissionClick(
                    btnRequestPermissionClicked,
                    2
                )
            }
            PrimaryButton(
                text = buttonText,
                color = buttonColor,
                onClick = onClick,
            )
        }
    }
}
