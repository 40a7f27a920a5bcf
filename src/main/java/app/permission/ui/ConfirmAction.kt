package app.permission.ui

/** The popup permission dialog's OK: accepts, then closes the dialog. */
class ConfirmAction(private val onDismiss: () -> Unit, private val onAccept: () -> Unit, private val kind: Int) : () -> Unit {
    /**
     * Accept runs first, so if onAccept throws, the dialog stays open.
     */
    override fun invoke() {
        onAccept()
        onDismiss()
    }
}
