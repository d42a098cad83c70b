/*
 * Stores the theater params in a new Bundle under the key that BaseTheaterFragment.params reads,
 * and returns the same fragment for chaining.
 */
@file:JvmName("BaseTheaterFragmentKt")

package com.news.screens.ui.theater.fragment

import androidx.core.os.bundleOf

fun BaseTheaterFragment.withArguments(params: TheaterFragmentParams): BaseTheaterFragment =
    this.apply {
        arguments = bundleOf(BaseTheaterFragment.ARG_THEATER_FRAGMENT_PARAMS to params)
    }
