// Stands in for androidx.compose.runtime.ProvidableCompositionLocal (R8 name Y.V0_2): a = provides.
package Y

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

typealias V0_2 = ProvidableCompositionLocal<*>

@Suppress("UNCHECKED_CAST")
fun ProvidableCompositionLocal<*>.a(value: Any?): ProvidedValue<Any?> = (this as ProvidableCompositionLocal<Any?>) provides value
