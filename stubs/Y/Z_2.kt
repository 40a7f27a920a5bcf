// Stands in for Compose runtime's snapshot MutableState (R8 name Y.Z_2).
package Y

typealias Z_2<T> = androidx.compose.runtime.MutableState<T>
