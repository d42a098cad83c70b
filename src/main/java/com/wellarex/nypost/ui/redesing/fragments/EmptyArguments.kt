/*
 * Theater fragment arguments with placeholder defaults, a fixed theater id and a single empty
 * screen id.
 */
package com.wellarex.nypost.ui.redesing.fragments

import com.sylavel.newskit.ui.fragment.NewskitTheaterFragmentSimple

open class EmptyArguments(theaterId: String = "EMPTY_THEATER_PARAM",
                          screenIds: ArrayList<String> = arrayListOf("")): NewskitTheaterFragmentSimple(
    theaterId, screenIds) {
}
