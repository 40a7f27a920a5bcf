package app.state

/** Where a screen's request stands: not sent, running, failed or done. */
enum class ExecuteStatus { Non, Executing, ExecuteFail, ExecuteOk }
