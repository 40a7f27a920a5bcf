package pageSearch.state

import events.SearchEvent

/** The search screen's events that carry no contact: dialogs, clipboard, clear and search buttons. */
sealed class NavigationEvent : SearchEvent() {
    object ActionCompleted : NavigationEvent()
    object ClipBoardActionClick : NavigationEvent()
    object ClearFnClick : NavigationEvent()
    object SearchFnClick : NavigationEvent()
    data class AddOptInDialogValueClick(val value: Boolean) : NavigationEvent()
}
