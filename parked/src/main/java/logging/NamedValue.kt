/*
 * Wraps a name so that values compare, hash and print by that name alone, making any two instances
 * with equal names interchangeable.
 */
package logging

class NamedValue(val name: String) {
    override fun equals(other: Any?): Boolean {
        return other is NamedValue && this.name == other.name
    }

    override fun hashCode(): Int {
        return this.name.hashCode()
    }

    override fun toString(): String {
        return this.name
    }
}
