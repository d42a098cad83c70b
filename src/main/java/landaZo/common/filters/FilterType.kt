/*
 * Parcelable, closed set of comment filters, each pairing a string id with an optional display
 * text. Known filters hard-code their id, while Other lets callers supply any id. Because they are
 * data classes, two filters are equal only when they are the same subclass with matching
 * constructor values.
 */
package landaZo.common.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class FilterType(
    val id: String,
    val text: String?
) : Parcelable {

    @Parcelize
    data class Other(val customId: String, private val customText: String? = null) :
        FilterType(customId, customText)

    @Parcelize
    data class All(private val customText: String? = null) : FilterType("all", customText)

    @Parcelize
    data class AllOldest(private val customText: String? = null) : FilterType("all_oldest", customText)

    @Parcelize
    data class AllNewest(private val customText: String? = null) : FilterType("all_newest", customText)

    @Parcelize
    data class MyComments(private val customText: String? = null) : FilterType("my_comments", customText)

    @Parcelize
    data class Popular(private val customText: String? = null) : FilterType("popular", customText)

    @Parcelize
    data class MostDiscussed(private val customText: String? = null) : FilterType("most_discussed", customText)

    @Parcelize
    data class Controversial(private val customText: String? = null) : FilterType("controversial", customText)

    @Parcelize
    data class Featured(private val customText: String? = null) : FilterType("featured", customText)
}
