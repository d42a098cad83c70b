/*
 * Helpers that attach EmptyArguments to a theater fragment, either with default placeholders or
 * with the saved-articles theater id.
 */
package com.wellarex.nypost.ui.redesing.fragments

import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.theater.fragment.withArguments

fun BaseTheaterFragment.withEmptyArguments(): BaseTheaterFragment {
    return this.withArguments(EmptyArguments())
}

fun BaseTheaterFragment.withEmptyBookmarkArguments(): BaseTheaterFragment {
    return this.withArguments(EmptyArguments(theaterId = "saved-articles"))
}
