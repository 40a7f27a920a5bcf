// Stands in for androidx.lifecycle.SavedStateHandleSupport (R8 name d2.L_2; b = createSavedStateHandle).
package d2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras

object L_2 {
    @JvmStatic
    fun b(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()

    // g = ViewModel.viewModelScope.
    @JvmStatic fun g(viewModel: androidx.lifecycle.ViewModel) = viewModel.viewModelScope
}
