// Stands in for androidx.compose.ui.Modifier.then (R8 name d).
package k0

import androidx.compose.ui.Modifier

fun Modifier.d(other: Modifier) = then(other)

// androidx.compose.ui.Modifier itself (R8 name k0.p_2).
typealias p_2 = Modifier

// Appended: androidx.compose.ui.Alignment.Horizontal (R8 name k0.f_2).
typealias f_2 = androidx.compose.ui.Alignment.Horizontal
