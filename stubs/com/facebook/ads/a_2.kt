// Stands in for androidx.navigation.NavArgumentBuilder (R8 name com.facebook.ads.a_2): field b is its type.
package com.facebook.ads

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class a_2 {
    @JvmField val builder = NavArgumentBuilder()
    var b: Any?
        get() = builder.type
        set(value) { builder.type = value as NavType<*> }
}
