package handlers

/** The dialog card's Yes (kind 2) and OK (kind 3) button: closes the dialog, then confirms. */
class ConfirmLambda(val onDismiss: j9.a_2, val onConfirm: j9.a_2, val kind: Int) : j9.a_2 {
    override fun invoke(): Any? {
        onDismiss.invoke()
        onConfirm.invoke()
        return Unit
    }
}
