package app.events

/** Base of the events the call-log and watch-my-number view models handle. */
abstract class UiEvent
