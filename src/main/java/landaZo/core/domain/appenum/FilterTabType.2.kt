package landaZo.core.domain.appenum

import landaZo.common.api.model.FilterType

fun FilterTabType.toCommon(): FilterType =
    when (this) {
        FilterTabType.All -> FilterType.All
        FilterTabType.AllNewest -> FilterType.AllNewest
        FilterTabType.AllOldest -> FilterType.AllOldest
        FilterTabType.MyComments -> FilterType.MyComments
        FilterTabType.Featured -> FilterType.Featured
        FilterTabType.MostDiscussed -> FilterType.MostDiscussed
        FilterTabType.Popular -> FilterType.Popular
        FilterTabType.Controversial -> FilterType.Controversial
        is FilterTabType.Other -> FilterType.Other(customId)
    }

/**
 * Inverse of toCommon; neither when has an else, so a new case in either type won't compile until
 * both mappings handle it.
 */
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
