/*
 * Packs many small one-argument functions into a single function type, chosen by the constructor's
 * case index. Each call casts its argument to the type its case expects, then resets fields, reads
 * a field, calls a helper or returns Unit. A cast that does not match throws ClassCastException.
 * Cases 11, 15, 17 and 24 ignore the argument.
 */
package app.splash2

import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import app.state.CustomResult as SettingsResult
import d2.L_2
import m2.B_2
import m2.j_2
import m2.u_2
import m2.v_2
import w.A_2
import x.d_2

class DestinationLambdas(
    private val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Indexes not listed go to the else branch, which only casts to B_2 and returns Unit, as
        // cases 4 to 6, 19 and 27 do with their own types.
        return when (caseIndex) {
            0, 1, 2, 3, 8, 26 -> { p1 as B_2
                p1.c = 0
                p1.d = false
                Unit
            }
            4, 5 -> { p1 as WindowManager.LayoutParams
                Unit
            }
            6 -> { p1 as B_2
                Unit
            }
            7 -> { B_2.a(p1 as B_2)
                Unit
            }
            // Unwraps exactly one level, returning the base context of a ContextWrapper or null
            // for any other context.
            9, 10 -> { val context = p1 as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            11 -> { m2.n_2() }
            12 -> { (p1 as u_2).c }
            13 -> { val destination = p1 as u_2
                if (destination is v_2) destination.f.a(destination.f.c) else null
            }
            14 -> { n2.a_2(L_2.b(p1 as androidx.lifecycle.viewmodel.MutableCreationExtras)) }
            15 -> { A_2.a(d_2.q(700, 6, null), 2) }
            16 -> { val destination = ((p1 as w.k_2).c() as j_2).b as n2.h_2
                // walks the destination's hierarchy without producing a value
                for (node in m2.i.b(destination)) {
                    if (node is n2.h_2) continue
                    if (node is n2.f_2) continue
                }
                // Case 16 always returns null; its chain of casts throws if the argument or its
                // nested values are not the expected types.
                null
            }
            17 -> { A_2.b(d_2.q(700, 6, null), 2) }
            18 -> { (p1 as j_2).f }
            19 -> { p1 as String
                Unit
            }
            20 -> { p2.b_2(L_2.b(p1 as androidx.lifecycle.viewmodel.MutableCreationExtras)) }
            // Yields c only when its f.c equals the argument's b.a, otherwise null; a null c also
            // gives null.
            21, 22 -> { (p1 as u_2).c?.takeIf {
                    it.f.c == p1.b.a
                } }
            23 -> { (p1 as u_2).b.a }
            // random id from 65536 up to Int.MAX_VALUE
            24 -> { (kotlin.random.Random.Default.nextInt(2147418112) + 65536) }
            25 -> { (p1 == null) }
            27 -> { p1 as SettingsResult
                Unit
            }
            else -> { p1 as B_2
                Unit
            }
        }
    }
}
