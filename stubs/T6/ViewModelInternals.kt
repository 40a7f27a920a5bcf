// Stands in for the R8-renamed androidx.lifecycle internals T6.c_2 reads: ViewModel.a_3 (its
// closeables: d = cleared, a = lock, c.add = ViewModel.addCloseable) and CreationExtras.a (its map).
package T6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCloseables(private val viewModel: ViewModel) {
    /**
     * Always false here, though real view models mark themselves cleared.
     */
    val d = false
    val a = Any()
    val c = this

    fun add(closeable: AutoCloseable) = viewModel.addCloseable(closeable)
}

val ViewModel.a_3: ViewModelCloseables? get() = ViewModelCloseables(this)

val CreationExtras.a: CreationExtras get() = this
