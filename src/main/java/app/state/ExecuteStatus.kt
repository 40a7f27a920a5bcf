package app.state

/** Where a view model's request stands: none yet, running, succeeded or failed. */
enum class ExecuteStatus { Non, Executing, ExecuteOk, ExecuteFail }
