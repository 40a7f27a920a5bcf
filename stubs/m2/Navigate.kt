// Stands in for androidx.navigation's navigate(route) { builder } as R8 left it: the builder is a
// lambda object over the renamed NavOptionsBuilder (m2.B_2).
package m2

import androidx.navigation.NavController

@Suppress("UNCHECKED_CAST")
fun NavController.navigate(route: String, options: Function1<Nothing, Any?>) =
    navigate(route) { (options as (Any?) -> Any?)(B_2(this)) }

// navigate(route) { builder } called on the controller itself (R8 name a), for any R8 builder lambda object.
@Suppress("UNCHECKED_CAST")
fun NavController.a(route: String, builder: Any) = navigate(route, builder as Function1<Nothing, Any?>)
