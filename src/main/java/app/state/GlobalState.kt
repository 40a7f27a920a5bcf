package app.state

/** Process-wide values: pendingReset is a reset reason waiting to be sent once settings load. */
object GlobalState {
    /**
     * An empty string means no reset is waiting.
     */
    var pendingReset: String = ""
}
