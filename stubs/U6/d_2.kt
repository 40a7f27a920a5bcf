// Stands in for Hilt's ActivityRetainedComponentViewModel (R8 name U6.d_2): keeps the retained
// component and the saved-state holder for as long as the activity's view models live.
package U6

import androidx.lifecycle.ViewModel

class d_2(val a: Any?, val b: Any?) : ViewModel()
