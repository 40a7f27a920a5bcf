// Stand in for Compose runtime types under their R8 names: U_2 (Composer.Empty's type), h0_2 (State a view model exposes),
// k0_2 (CompositionLocalMap).
package Y

typealias U_2 = Any
typealias h0_2 = androidx.compose.runtime.State<*>
typealias k0_2 = androidx.compose.runtime.CompositionLocalMap
