// Stands in for androidx.lifecycle.ViewModelKt (invented name app.lifecycle.ViewModelScopes): scopeOf is viewModelScope.
package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

object ViewModelScopes {
    fun scopeOf(viewModel: ViewModel) = viewModel.viewModelScope
}
