// Stands in for material3's Typography as the cards read it (invented material.Typography, material.TypographySet): the label and body styles.
package material

class Typography(t: androidx.compose.material3.Typography) {
    @JvmField val labelStyle = t.labelMedium
    @JvmField val bodyStyle = t.bodyLarge
}

typealias TypographySet = Typography
