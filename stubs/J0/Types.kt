// Stand in for androidx.compose.ui.node types under R8 names: i (ComposeUiNode.Constructor's type), h_2 (a node setter).
package J0

typealias i = () -> Any
typealias h_2 = (Any, Any) -> Unit
