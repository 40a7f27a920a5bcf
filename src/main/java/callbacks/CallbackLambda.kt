package callbacks

/** An R8-merged callback: kinds 19, 20 and 28 (the dialog card's close and No buttons) run target, the dialog's onDismiss. */
class CallbackLambda(val target: Any?, val kind: Int) : j9.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            19, 20, 28 -> (target as j9.a_2).invoke()
        }
        return Unit
    }
}
