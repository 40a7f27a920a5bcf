package pageSearch.state

import events.SearchEvent

/** The search screen's events that carry no contact: dialogs, clipboard, clear and search buttons. */
sealed class NavigationEvent : SearchEvent() {
    object ActionCompleted : NavigationEvent()
    object ClipBoardActionClick : NavigationEvent()
    object ClearFnClick : NavigationEvent()
    object SearchFnClick : NavigationEvent()
    // ActionRouter kind 0 (the keyboard's search action) sends it; nothing sends kind 0 yet.
    object SEARCH_CLICKED : NavigationEvent()
    data class AddOptInDialogValueClick(val value: Boolean) : NavigationEvent()
}
