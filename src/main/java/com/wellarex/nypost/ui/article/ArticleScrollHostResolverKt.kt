@file:JvmName("ArticleScrollHostResolverKt")

package com.wellarex.nypost.ui.article

import androidx.recyclerview.widget.RecyclerView

/** Current vertical scroll range and extent of this list. */
fun RecyclerView.verticalScrollRangeAndExtent(): Pair<Int, Int> =
    computeVerticalScrollRange() to computeVerticalScrollExtent()
