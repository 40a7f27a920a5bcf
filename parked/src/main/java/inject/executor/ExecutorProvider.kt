/*
 * Turns the qualified executors held in a Firebase component container into coroutine dispatchers.
 * Each shared companion instance fixes a kind, and create looks up the executor under the matching
 * annotation qualifier and wraps it with asCoroutineDispatcher. Kinds 0, 1 and 2 choose
 * background, lightweight and blocking; any other value, 3 included, falls to the UI-thread
 * executor.
 */
package inject.executor

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

// kind selects which qualified executor is wrapped as a coroutine dispatcher
class ExecutorProvider(@JvmField val kind: Int) : ComponentFactory<Any> {

  companion object {
    @JvmField
    val backgroundExecutor = ExecutorProvider(0)
    @JvmField
    val lightweightExecutor = ExecutorProvider(1)
    @JvmField
    val blockingExecutor = ExecutorProvider(2)
    @JvmField
    val uiExecutor = ExecutorProvider(3)
  }

  /**
   * The factory is typed over Any, so callers must cast the returned dispatcher themselves.
   */
  override fun create(container: ComponentContainer): Any = when (kind) {
    0 -> container.get(Qualified(Background::class.java, Executor::class.java)).asCoroutineDispatcher()
    1 -> container.get(Qualified(Lightweight::class.java, Executor::class.java)).asCoroutineDispatcher()
    2 -> container.get(Qualified(Blocking::class.java, Executor::class.java)).asCoroutineDispatcher()
    else -> container.get(Qualified(UiThread::class.java, Executor::class.java)).asCoroutineDispatcher()
  }
}
