package com.news.screens.frames

import io.reactivex.Observable

/**
 * Provides paginator capabilities for [Repository], it stores fetching and has more data status.
 */
interface Paginator {

    /**
     * Synchronously check pagination direction.
     * @return false if cannot fetch more
     */
    fun hasMore(): Boolean

    /**
     * Synchronously check fetching status.
     * @return true is fetching.
     */
    fun isFetching(): Boolean

    /**
     * Fetch more frames.
     * It always places the frames at the end of the screen.
     */
    fun fetchMore(): Observable<*>

    /**
     * @suppress
     * Fetch new screen. Use Paginator.hasMore to determine if the pagination is bidirectional.
     * This operation should create new frames clone.
     * It always places the screen at the end of the FrameRepository#current clone of screens.
     */
    fun fetchScreen(): Observable<*>


    /** @suppress */
    enum class Method {
        /**
         * Methods for increase FrameRepository current frames size.
         */
        FRAMES,
        /**
         * Method for increase FrameRepository current screens size.
         * (**@suppress** implementation incomplete)
         */
        SCREEN
    }
}
