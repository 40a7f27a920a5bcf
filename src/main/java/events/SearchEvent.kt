package events

/** Base of the events the search and delete-name view models handle in onEvent. */
abstract class SearchEvent
