/*
 * A shared function object that returns defaultRippleValue on every call.
 */
package app.ripple

object UnitAction : () -> Any? {
    override fun invoke(): Any? = defaultRippleValue
}
