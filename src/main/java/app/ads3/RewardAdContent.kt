/*
 * Renders the body of the rewarded-ad prompt as a callable object that AdPrompt invokes inside its
 * dialog's Column. A CLOSE footer sits on top, then a hint showing rewardCount, a button to watch
 * the ad and a smaller text to decline. Each action ends in the constructor's callbacks, and only
 * the footer skips onDismiss.
 */
package app.ads3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.PrimaryButton as RewardAdAction
import bravifen.caller.ids.R

class RewardAdContent(val onClose: () -> Unit, val rewardCount: Int, val onDismiss: () -> Unit, val onShowAd: () -> Unit) {
  /**
   * scope receives the enclosing Column's scope, passed explicitly by AdPrompt.
   */
  @Composable
  operator fun invoke(scope: ColumnScope) {
    // The footer button calls onClose directly, without running onDismiss first as the two actions
    // below do.
    CloseFooter { onClose() }
    // Rounds only the bottom two corners by 12dp, while the footer above keeps square corners from
    // RectangleShape.
    Column(
      modifier = Modifier
        .padding(horizontal = 5.dp)
        .padding(bottom = 8.dp)
        .clip(RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp))
        .background(colorResource(R.color.bg_body), RectangleShape)
    ) {
      Column(
        modifier = Modifier.padding(horizontal = 8.dp)
      ) {

        Spacer(Modifier.height(24.dp))
        // rewardCount fills the hint string's format argument.
        Text(stringResource(id = R.string.hint_to_show_rewarded_interstitial_ad, rewardCount),
          modifier = Modifier.fillMaxWidth(),
          textAlign = TextAlign.Center,
          lineHeight = 33.sp,
          style = MaterialTheme.typography.labelMedium,
          color = colorResource(R.color.text_on_bg_body))
        Spacer(Modifier.height(26.dp))
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
          RewardAdAction(
            stringResource(id = R.string.watchAdAndShowMoreResults),
            colorResource(R.color.primary_or_accent),
            2
          ) {
            // onDismiss always runs before onShowAd.
            onDismiss()
            onShowAd()
          }

          Spacer(Modifier.height(33.dp))
          Text(stringResource(id =  R.string.doNotWatchAdAndShowLessResults),
            modifier = Modifier
              .fillMaxWidth()
              .clickable {
                // Declining also runs onDismiss first, then closes without calling onShowAd.
                onDismiss()
                onClose()
              },
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.colorScheme.onBackground))
        }
        Spacer(Modifier.height(14.dp))
      }
    }
  }
}
