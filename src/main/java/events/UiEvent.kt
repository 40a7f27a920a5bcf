package events

/** Something a screen sends its view model (a click, a typed value). */
abstract class UiEvent
