/*
 * Maps an integer kind to a one-argument callback that returns UnitObject.INSTANCE unless its
 * branch returns something else. Kinds 14 and 19 return a value taken from the argument; kinds 18
 * and 26 to 28, and every unlisted kind, set popUpToId to 0 and inclusive to false on a
 * NavActionBuilder; the remaining kinds only cast the argument.
 */
package app.profilemenu

import ui.UiScope
import core.UnitObject
import E8.NameDeleteState
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.OneContactInfo
import bravifen.caller.ids.views.home.pageMyContactsAndCallLogs.myContacts.upContacts.models.PhoneInfo
import bravifen.caller.ids.views.home.pageSearch.vm.SearchByPhoneResponseModel
import kotlin.jvm.functions.Function1
import app.phone.CallLogItem
import m2.B_2 as NavActionBuilder

/**
 * One callback chosen by kind; most branches only cast their argument, which still throws
 * ClassCastException if the argument has another type.
 */
class ActionFunction(val kind: Int ):Function1<Any, Any>{
    /**
     * Every branch that does not return early falls through to the shared UnitObject.INSTANCE
     * return, so the caller gets a value for any kind, including those whose branch does nothing
     * but cast.
     */
    override fun invoke(arg: Any): Any {

        when(kind)
        {
            0 -> {
                val builder = arg as NavActionBuilder

            }
            1 -> {
                val builder = arg as NavActionBuilder

            }
            2 -> {
                val item = arg as CallLogItem

            }
            3 -> {
                val item = arg as CallLogItem

            }


            4 -> {
                val builder = arg as NavActionBuilder

            }
            5 -> {
                val phone = arg as PhoneInfo

            }

            6 -> {
                val phone = arg as PhoneInfo

            }

            7 -> {
                val text = arg as String

            }
            8 -> {
                val contact = arg as OneContactInfo

            }
            9 -> {
                val text = arg as String

            }
            10 -> {
                val text = arg as String

            }

            11 -> {
                val contact = arg as OneContactInfo

            }

            12 -> {
                val text = arg as String

            }

            13 -> {
                val builder = arg as NavActionBuilder

            }
            14 -> {
                val model = arg as SearchByPhoneResponseModel
                // Kind 14 returns the model's rowId as it is, instead of the shared unit result.
                return model.rowId

            }
            15 -> {
                val text = arg as String

            }
            16 -> {
                val text = arg as String

            }
            17 -> {
                val builder = arg as NavActionBuilder


            }
            18 -> {
                val builder = arg as NavActionBuilder

                // popUpToId 0 with inclusive false is the setting shared by kinds 18, 26, 27, 28
                // and the fallback; a change meant for all of them has to be repeated in each
                // branch.
                builder.popUpToId = 0
                builder.inclusive = false

            }

            19 -> {
                val state = arg as NameDeleteState
                // Kind 19 returns its argument unchanged after the type check, so the caller gets
                // back the same NameDeleteState.
                return state

            }
            20 -> {
                val scope = arg as UiScope

            }
            21 -> {
                val text = arg as String

            }
            22 -> {
                val text = arg as String

            }
            23 -> {
                val text = arg as String

            }
            24 -> {
                val text = arg as String

            }
            25 -> {
                val text = arg as String

            }

            26 -> {
                val builder = arg as NavActionBuilder
                builder.popUpToId = 0
                builder.inclusive = false

            }
            27 -> {
                val builder = arg as NavActionBuilder
                builder.popUpToId = 0
                builder.inclusive = false
            }
            28 -> {
                val builder = arg as NavActionBuilder
                builder.popUpToId = 0
                builder.inclusive = false

            }
            else -> {
                // Any kind not listed, including negative values, is treated as a navigation builder.
                val builder = arg as NavActionBuilder
                builder.popUpToId = 0
                builder.inclusive = false


            }
        }
        return UnitObject.INSTANCE
    }
}
