/*
 * Returns the object built from modelClass through b_2.z and then D4.b_2.u; extras is ignored.
 */
package app.scope

import d2.S
import d2.U_2
import lifecycle.extras.d_2
import I9.b_2
import kotlin.jvm.internal.e_2

object DefaultFactory : U_2 {
    override fun b(modelClass: e_2, extras: d_2): S {
        val viewModel = D4.b_2.u(b_2.z(modelClass))
        return viewModel
    }
}
