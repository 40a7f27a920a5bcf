// Stands in for androidx.compose.ui.graphics.painter.Painter (R8 name w0.b_2).
package w0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
