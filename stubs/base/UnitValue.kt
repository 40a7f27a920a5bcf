// Stands in for kotlin.Unit (invented base.UnitValue).
package base

object UnitValue {
    @JvmField val instance = Unit
}
