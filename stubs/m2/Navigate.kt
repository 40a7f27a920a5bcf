// Stands in for androidx.navigation's navigate(route) { builder } as R8 left it: the builder is a
// lambda object over the renamed NavOptionsBuilder (m2.B_2).
package m2

import androidx.navigation.NavController

fun NavController.navigate(route: String, options: (Any?) -> Any?) = navigate(route) { options(B_2(this)) }
