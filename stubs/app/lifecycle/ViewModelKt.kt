// Stands in for androidx.lifecycle.ViewModelKt (invented name app.lifecycle.ViewModelKt): viewModelScope(viewModel).
package app.lifecycle

import androidx.lifecycle.ViewModel

object ViewModelKt {
    fun viewModelScope(viewModel: ViewModel) = ViewModelScopes.scopeOf(viewModel)
}
