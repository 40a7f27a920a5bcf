// Stands in for androidx.compose.runtime.ProvidableCompositionLocal (R8 name Y.V0_2): a = provides; Y.p_2.k reads it.
package Y

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

@Suppress("UNCHECKED_CAST")
open class V0_2(private val local: ProvidableCompositionLocal<*>?) {
    fun a(value: Any?): ProvidedValue<Any?> = (local as ProvidableCompositionLocal<Any?>) provides value
    open fun get(composer: p_2): Any? {
        val read: @Composable () -> Any? = { local!!.current }
        return (read as (Composer, Int) -> Any?)(composer.c, 0)
    }
}
