/*
 * Keeps a two-argument block, cast on construction to the declared type of the function field.
 */
package app.collect

class CallableHolder(block: (Any?, Any?) -> Any?) {
    val function: kotlin.jvm.internal.j_2 = block as kotlin.jvm.internal.j_2

}
