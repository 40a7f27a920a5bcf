// Stands in for kotlin.Unit as R8 left it (core.UnitObject.INSTANCE).
package core

object UnitObject {
    @JvmField val INSTANCE = Unit
}
