/*
 * Provides the Compose pieces for the ad prompt and card picker dialogs plus shared title and
 * close bars. AdPrompt and CardPicker render nothing unless visible is true and send dismiss
 * requests to onClose; AdPrompt hands its body to RewardAdContent, imported as AdPromptContent,
 * which itself places CloseFooter at the top. CloseHeader and CloseFooter share one row layout and
 * differ only in the button's content.
 */
package app.ads3

import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bravifen.caller.ids.R
import app.ui.cards.ComposeContentLambda
import app.search.KeyedComposableBody
import app.ads3.RewardAdContent as AdPromptContent
import androidx.compose.foundation.layout.Column

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdPrompt(
  visible: Boolean,
  rewardCount: Int,
  onClose: () -> Unit,
  onDoNotShowAd: () -> Unit,
  onShowTheAd: () -> Unit
) {
  if (visible) {
    AlertDialog(
      onDismissRequest = { onClose() },
      modifier = Modifier.width(300.dp),
    ) {
      // Arguments are positional against RewardAdContent(onClose, rewardCount, onDismiss,
      // onShowAd): onDoNotShowAd becomes its onClose and this onClose becomes its onDismiss, so
      // watching calls onClose then onShowTheAd, declining calls onClose then onDoNotShowAd, and
      // the footer calls onDoNotShowAd alone. The Column's scope is passed through as this.
      Column { AdPromptContent(
        onDoNotShowAd, rewardCount, onClose, onShowTheAd
      )(this) }
    }
  }
}

/**
 * Shows nothing while visible is false; otherwise a 300dp dialog whose body comes from
 * KeyedComposableBody, with onClose doubling as the dismiss handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun CardPicker(
  visible: Boolean,
  onClose: () -> Unit,
  onSelectCard: (Int) -> Unit
) {
  if (visible) {
    AlertDialog(
      onDismissRequest = { onClose() },
      modifier = Modifier.width(300.dp),
    ) {
      KeyedComposableBody(-1140296442, ComposeContentLambda(onClose, onSelectCard))
    }
  }
}


/**
 * A full-width 60dp card whose entire surface is clickable; its content comes from TitleRow with
 * the given drawable id and title.
 */
@Composable
public fun TitleActionBar(title: String, drawableResourceId: Int, onClick: () -> Unit) {
  Card(
    colors = CardDefaults.cardColors(containerColor = colorResource(R.color.bg_body_secondary)),
    elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 8.dp)
      .height(60.dp)
      .clickable { onClick() }
  ) {
    TitleRow(drawableResourceId, title)
  }
}

/**
 * Kept as a top-level lambda so CloseHeader passes the same composable value on every call; the
 * icon is tinted with the same text_on_primary colour as the header text.
 */
private val closeIconContent: @Composable () -> Unit = {
  Image(
    painter = painterResource(R.drawable.close_24px),
    alignment = androidx.compose.ui.Alignment.Companion.Center,
    contentScale = ContentScale.Companion.None,
    contentDescription = "",
    colorFilter = androidx.compose.ui.graphics.ColorFilter.Companion
      .tint(colorResource(R.color.text_on_primary)),
    modifier = Modifier.padding(20.dp)
  )
}

@Composable
fun CloseHeader(closeButton: () -> Unit) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier = Modifier
      .fillMaxWidth()
      .background(colorResource(R.color.primary), RectangleShape)
      .padding(0.dp, 0.dp, 0.dp, 8.dp)
  ) {
    // This empty Text is weighted to take all remaining width, which pushes the close button to
    // the end of the row.
    Text(
      "",
      color = colorResource(R.color.text_on_primary),
      textAlign = TextAlign.Center,
      maxLines = 2,
      style = MaterialTheme.typography.titleLarge,
      modifier = Modifier
        .weight(1f, true)
        .padding(5.dp),
    )
    IconButton(
      onClick = {
        closeButton()
      },
      content = closeIconContent,
    )
  }
}

private val closeLabelContent: @Composable () -> Unit = {
  Text(
    "CLOSE",
    color = colorResource(R.color.text_on_primary),
    style = androidx.compose.ui.text.TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Companion.SemiBold,
      fontFamily = FontFamily.Companion.SansSerif
    ),
    modifier = Modifier.padding(20.dp)
  )
}

/**
 * Same row layout as CloseHeader, but the button shows a CLOSE label in place of the close icon.
 */
@Composable
fun CloseFooter(closeButton: () -> Unit) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier = Modifier
      .fillMaxWidth()
      .background(colorResource(R.color.primary), RectangleShape)
      .padding(0.dp, 0.dp, 0.dp, 8.dp)
  ) {
    Text(
      "",
      color = colorResource(R.color.text_on_primary),
      textAlign = TextAlign.Center,
      maxLines = 2,
      style = MaterialTheme.typography.titleLarge,
      modifier = Modifier
        .weight(1f, true)
        .padding(5.dp),
    )
    IconButton(
      onClick = {
        closeButton()
      },
      content = closeLabelContent,
    )
  }
}
