/*
 * A LinkAddition subclass tagged "link", with an empty constructor and a copy constructor.
 */
package com.wellarex.nypost.additions

import com.news.screens.models.LinkAddition

class NYPLInkAddition : LinkAddition {

    companion object{
        const val TYPE = "link"
    }

    constructor() : super()

    constructor(from: NYPLInkAddition) : super(from)

}
