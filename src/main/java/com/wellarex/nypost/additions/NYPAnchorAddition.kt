/*
 * A LinkAddition subclass tagged "anchor", with an empty constructor and a copy constructor.
 */
package com.wellarex.nypost.additions

import com.news.screens.models.LinkAddition

class NYPAnchorAddition : LinkAddition {

    companion object{
        const val TYPE = "anchor"
    }

    constructor() : super()

    constructor(from: NYPAnchorAddition) : super(from)

}
