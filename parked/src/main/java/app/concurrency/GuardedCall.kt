package app.concurrency

import app.blocking.BlockingTask
import app.options.CallOptions
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Pairs a resource handle and call options with a semaphore, so the blocking task runs under one
 * of its permits.
 */
class GuardedCall(
    val owner: ResourceHandle,
    val store: CallOptions,
    val semaphore: Semaphore,
    val permit: Permit
) {

    suspend fun runGuarded(): GuardedResult {

        // The blocking work runs while holding a permit and can be interrupted on cancellation
        return semaphore.withPermit {
            // Cancelling the coroutine interrupts the blocking thread; the permit is released
            // either way when withPermit exits.
            runInterruptible(block = BlockingTask(this, 4)) as GuardedResult
        }
    }
}
