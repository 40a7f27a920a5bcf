// Stands in for kotlin.collections' take (invented name app.lists.ListUtils): limit(n, list) is list.take(n).
package app.lists

object ListUtils {
    fun <T> limit(n: Int, list: List<T>): List<T> = list.take(n)
}
