// Builds Compose foundation's LayoutWeightElement (internal to the library for Kotlin, public to Java).
package layoutweight;

final class Weight {
    static androidx.compose.ui.Modifier element(float weight, boolean fill) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill);
    }
}
