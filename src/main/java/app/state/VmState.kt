/*
 * Immutable screen state holding a submission counter and status, progress, an error message and
 * per-key errors; the error map itself is mutable, so copies made with copy share it.
 */
package app.state

import java.util.HashMap

data class VmState(
    val submissionCounter: Int = 0,
    val submissionState: ExecuteStatus = ExecuteStatus.Non,
    val errorMessage: String? = null,

    val progress: Int = 0,
    val progressText: String? = null,

    val errorsList:
    HashMap<String, String> = hashMapOf(),

    )
