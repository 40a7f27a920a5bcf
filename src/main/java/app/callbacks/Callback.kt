package app.callbacks

/** A callback a screen hands its view model, run once the work is done. */
typealias Callback = () -> Unit
