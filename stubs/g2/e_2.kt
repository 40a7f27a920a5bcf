// Stands in for androidx.lifecycle.viewmodel.ViewModelInitializer (R8 name g2.e_2): a = class, b = initializer.
package g2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class e_2<T : ViewModel>(val a: kotlin.jvm.internal.e_2, val b: (CreationExtras) -> T)
