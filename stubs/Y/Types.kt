// Stands in for Compose runtime's slot marker and local map types (R8 names Y.U_2, Y.k0_2), and ComposerImpl's fields
// O (inserting) and P (compoundKeyHash) on the wrapper Y.p_2.
package Y

typealias U_2 = Any
typealias k0_2 = androidx.compose.runtime.CompositionLocalMap

val p_2.O: Boolean get() = c.inserting
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
val p_2.P: Int get() = c.compoundKeyHash
