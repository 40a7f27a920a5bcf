package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compose.PrimaryButton

/** The contacts page's button: the same full-width filled button as app.compose.PrimaryButton. */
@Composable
fun AppButton(text: String, backgroundColor: Color, onClick: () -> Unit) = PrimaryButton(text = text, color = backgroundColor, onClick = onClick)
