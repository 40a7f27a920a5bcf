// Stands in for ComposerImpl's fields R8 left readable (Y.p_2.O = inserting, Y.p_2.P = compoundKeyHash).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package Y

val p_2.O: Boolean get() = c.inserting
val p_2.P: Int get() = c.compoundKeyHash
