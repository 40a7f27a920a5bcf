package app.mycontacts

import app.base.CoroutineResults

/** The contacts page's events that carry nothing. */
object MyContactsEvents {
    /**
     * Events that carry no data are singletons, so the view model can match them by identity.
     */
    object CloseActionDialog : CoroutineResults()
    object HideConfirmPermissionRequestDialog : CoroutineResults()
    object ShowConfirmPermissionRequestDialog : CoroutineResults()
    object CheckContactsPermission : CoroutineResults()
}
