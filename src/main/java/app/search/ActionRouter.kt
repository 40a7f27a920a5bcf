// TEMP bridge: owner wB replaces it
package app.search

/** The popup permission dialog's OK (PermissionDialogLambda): runs onAccept, then onDismiss. */
class ActionRouter(val caseIndex: Int, val receiver: Any?, val argument: Any?) : () -> Any {
    constructor(onDismiss: () -> Unit, onAccept: () -> Unit, caseIndex: Int) : this(caseIndex, onDismiss, onAccept)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        (argument as () -> Unit)()
        (receiver as () -> Unit)()
        return Unit
    }
}
