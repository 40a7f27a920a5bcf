package actions

/** A click with nothing to do (kind 6: the country-code field's trailing action). */
class ActionLambda(val kind: Int) : () -> Unit {
    /**
     * Invoking this has no effect, whatever kind holds.
     */
    override fun invoke() {}
}
