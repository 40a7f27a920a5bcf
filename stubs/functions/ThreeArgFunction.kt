// Stands in for kotlin.jvm.functions.Function3 (invented functions.ThreeArgFunction).
package functions

typealias ThreeArgFunction = (Any?, Any?, Any?) -> Any?
