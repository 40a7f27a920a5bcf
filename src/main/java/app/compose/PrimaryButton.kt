package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.search.KeyedComposableBody

/** The app's filled button; while isLoading it shows a spinner (LabelLambda) and ignores taps. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier.fillMaxWidth().height(52.dp),
    text: String,
    isLoading: Boolean = false,
    cornerRadius: Int = 8,
    fontSize: Int = 18,
    color: Color,
    onClick: () -> Unit,
) {
    // enabled is left at its default, so a tap while loading still arrives. It is dropped here,
    // and the button keeps its enabled look.
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color),
    ) {
        // The label: a spinner while loading, else the text at fontSize.
        KeyedComposableBody(-803904726, LabelLambda(text, fontSize, isLoading))
    }
}

/** The same button called as (text, color, corner radius) { onClick }. */
@Composable
fun PrimaryButton(text: String, color: Color, cornerRadius: Int, onClick: () -> Unit) {
    // Gives the same height, font size and non-loading state as the main overload's defaults. Only
    // text, color and corner radius vary.
    PrimaryButton(Modifier.fillMaxWidth().height(52.dp), text, false, cornerRadius, 18, color, onClick)
}
