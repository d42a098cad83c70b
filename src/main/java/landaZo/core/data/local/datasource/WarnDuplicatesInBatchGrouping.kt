/*
 * Groups strings by their own value, so Grouping operations such as eachCount count each distinct
 * string.
 */
package landaZo.core.data.local.datasource

import kotlin.collections.Grouping

private class WarnDuplicatesInBatchGrouping(
    private val source: Iterable<String>,
) : Grouping<String, String> {
    override fun sourceIterator(): Iterator<String> = source.iterator()

    override fun keyOf(element: String): String = element
}
