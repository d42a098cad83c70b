package com.news.screens.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.Observable

/**
 * Encapsulate logic that handles Application like entities
 */
interface ApplicationHandler {
    /**
     * Nothing is returned, so any refresh indicator state is handled by the implementation.
     */
    fun refreshApplication(swipeRefresh: SwipeRefreshLayout)

    /**
     * Publish whether or not a messaging banner can be displayed.
     */
    fun canDisplayMessageBanner(): Observable<Boolean>
}
