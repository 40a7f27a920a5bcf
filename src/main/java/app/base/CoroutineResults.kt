package app.base

/** Base of the events MyContactsViewModel handles in onEvent. */
abstract class CoroutineResults
