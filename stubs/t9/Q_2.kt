// Stands in for kotlinx.coroutines.Dispatchers (R8 name t9.Q_2); .b is Dispatchers.IO.
package t9

import kotlinx.coroutines.Dispatchers

object Q_2 {
    @JvmField val b = Dispatchers.IO
}
