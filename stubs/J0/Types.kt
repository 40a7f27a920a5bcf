// Stand in for androidx.compose.ui.node types under R8 names (J0.j_2 holds them as Object): i (ComposeUiNode.Constructor's type),
// h_2 (a node setter's type).
package J0

typealias i = Any
typealias h_2 = Any
