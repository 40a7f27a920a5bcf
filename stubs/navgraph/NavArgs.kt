// Stands in for navigation's NavArgument / NamedNavArgument constructors (R8 names navgraph.ArgSpec,
// navgraph.NamedArg): hand on to androidx.navigation.NavArgument.Builder and navArgument.
package navgraph

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

fun ArgSpec(type: NavType<*>): NavArgument = NavArgument.Builder().setType(type).build()

/**
 * Keeps only type and nullability; a default value is lost, unlike NamedNavArgument.
 */
fun NamedArg(name: String, argument: NavArgument): NamedNavArgument =
    navArgument(name) { type = argument.type; nullable = argument.isNullable }

/** navigation's NavType (R8 name navgraph.ArgType); its companion holds StringType, BoolType, IntType. */
typealias ArgType = NavType<*>
