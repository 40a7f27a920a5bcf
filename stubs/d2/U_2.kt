// Stands in for androidx.lifecycle.ViewModelProvider.Factory (R8 name d2.U_2; c = create).
package d2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

interface U_2 : ViewModelProvider.Factory {
    fun <T : ViewModel> c(modelClass: Class<T>, extras: CreationExtras): T

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = c(modelClass, extras)
}
