package app.search

import K0.d1
import K0.w0_2
import K0.a
import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionHandler(
    val target: d1?,
    val mode: Int
) : Function1<Any?, Any?> {
    /**
     * argument must be a KeyboardActionScope or the cast throws; every mode then does the same thing and calls a() on
     * target when it is not null.
     */
    override fun invoke(argument: Any?): Any? {
        argument as KeyboardActionScope
        when (mode) {
            0 -> {
                (target as w0_2?)?.a()
                return Unit
            }
            1 -> {
                (target as w0_2?)?.a()
                return Unit
            }
            2 -> {
                (target as w0_2?)?.a()
                return Unit
            }
            else -> {
                (target as w0_2?)?.a()
                return Unit
            }
        }
    }
}
