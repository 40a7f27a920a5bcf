// Stands in for ComposeUiNode's factory and setter types (R8 names J0.i, J0.h_2).
package J0

typealias i = Function0<*>
typealias h_2 = Function2<*, *, *>
