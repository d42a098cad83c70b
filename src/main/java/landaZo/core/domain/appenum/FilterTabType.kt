package landaZo.core.domain.appenum

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import landaZo.core.R
import landaZo.common.filters.FilterType

sealed class FilterTabType(val id: String) : Parcelable {
    @Parcelize
    data object All : FilterTabType("all")
    @Parcelize
    data object AllNewest : FilterTabType("all_newest")
    @Parcelize
    data object AllOldest : FilterTabType("all_oldest")
    @Parcelize
    data object MyComments : FilterTabType("my_comments")
    @Parcelize
    data object Featured : FilterTabType("featured")
    @Parcelize
    data object MostDiscussed : FilterTabType("most_discussed")
    @Parcelize
    data object Popular : FilterTabType("popular")
    @Parcelize
    data object Controversial : FilterTabType("controversial")
    @Parcelize
    data class Other(val customId: String) : FilterTabType(customId)

    /**
     * True for the All, AllNewest and AllOldest tabs.
     */
    val isPrimaryTab: Boolean
        get() = this is All || this is AllNewest || this is AllOldest

    /**
     * Returns a string resource id for the tab label; every Other maps to the empty-string
     * resource whatever its customId.
     */
    fun translationMapper(): Int {
        return when (this) {
            All -> R.string.landazo_core_filter_tab_all
            AllNewest -> R.string.landazo_core_newest
            AllOldest -> R.string.landazo_core_oldest
            MyComments -> R.string.landazo_core_filter_tab_my_comments
            Featured -> R.string.landazo_core_filter_tab_featured
            MostDiscussed -> R.string.landazo_core_filter_tab_most_discussed
            Popular -> R.string.landazo_core_filter_tab_popular
            Controversial -> R.string.landazo_core_filter_tab_controversial
            is Other -> R.string.landazo_core_empty_string
        }
    }

    companion object {
        /**
         * The return type is All, not FilterTabType, so callers can use the result as All without
         * a cast.
         */
        fun default(): All = All

        /**
         * Matching is exact and case-sensitive: "Popular" becomes Other("Popular"), not Popular.
         * No input throws.
         */
        fun fromValue(value: String): FilterTabType {
            return when (value) {
                All.id -> All
                AllNewest.id -> AllNewest
                AllOldest.id -> AllOldest
                MyComments.id -> MyComments
                Featured.id -> Featured
                MostDiscussed.id -> MostDiscussed
                Popular.id -> Popular
                Controversial.id -> Controversial
                else -> Other(value)
            }
        }
    }
}

/**
 * Creates a new FilterType instance on each call; Other carries its customId across unchanged.
 */
fun FilterTabType.toCommon(): FilterType =
    when (this) {
        FilterTabType.All -> FilterType.All()
        FilterTabType.AllNewest -> FilterType.AllNewest()
        FilterTabType.AllOldest -> FilterType.AllOldest()
        FilterTabType.MyComments -> FilterType.MyComments()
        FilterTabType.Featured -> FilterType.Featured()
        FilterTabType.MostDiscussed -> FilterType.MostDiscussed()
        FilterTabType.Popular -> FilterType.Popular()
        FilterTabType.Controversial -> FilterType.Controversial()
        is FilterTabType.Other -> FilterType.Other(customId)
    }

fun FilterType.toDomain(): FilterTabType =
    when (this) {
        is FilterType.All -> FilterTabType.All
        is FilterType.AllNewest -> FilterTabType.AllNewest
        is FilterType.AllOldest -> FilterTabType.AllOldest
        is FilterType.MyComments -> FilterTabType.MyComments
        is FilterType.Featured -> FilterTabType.Featured
        is FilterType.MostDiscussed -> FilterTabType.MostDiscussed
        is FilterType.Popular -> FilterTabType.Popular
        is FilterType.Controversial -> FilterTabType.Controversial
        is FilterType.Other -> FilterTabType.Other(customId)
    }
