/*
 * Suspends until the job completes, then runs the follow-up task.
 */
package app.generated

import kotlinx.coroutines.Job

suspend fun joinThenContinueCoroutine(job: Job, next: FollowUpTask) {
    job.join()
    next.execute()
}
