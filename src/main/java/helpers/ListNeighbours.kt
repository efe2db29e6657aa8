@file:JvmName("ListUtils")

package helpers

/** The item after index, wrapping from the last item to the first; null for an empty list. */
@JvmName("getNextItem")
fun <T> List<T>.nextOf(index: Int): T? = if (isEmpty()) null else this[(index + 1).mod(size)]

/** The item before index, wrapping from the first item to the last; null for an empty list. */
@JvmName("getPreviousItem")
fun <T> List<T>.previousOf(index: Int): T? = if (isEmpty()) null else this[(index - 1).mod(size)]
