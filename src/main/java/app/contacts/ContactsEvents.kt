package app.contacts

import app.events.UiEvent

/** The call-log page's events that carry nothing. */
object ContactsEvents {
    /**
     * Events that carry no data are singletons, so the view model can match them by identity.
     */
    object dismissContactActionDialog : UiEvent()
    object dismissConfirmPermissionDialog : UiEvent()
    object showConfirmPermissionDialog : UiEvent()
    object permissionResult : UiEvent()
}
