// Stands in for kotlin.collections' EmptyList (invented name app.lists.DefaultValues).
package app.lists

object DefaultValues {
    val EMPTY_LIST: List<Nothing> = emptyList()
}
