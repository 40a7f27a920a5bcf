package app.update

import events.UiEvent

/** The "update now" button: the view model opens the store page. */
object BtnUpdateNowClicked : UiEvent()
