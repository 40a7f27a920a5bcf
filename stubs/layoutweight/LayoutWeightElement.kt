// Stands in for Compose foundation's LayoutWeightElement (the modifier RowScope.weight makes), internal to the
// library for Kotlin: this Modifier is the real element, which Java can build (Weight.element).
package layoutweight

import androidx.compose.ui.Modifier

class LayoutWeightElement(weight: Float, fill: Boolean) : Modifier by Weight.element(weight, fill)
