/*
 * Holds the before and after paging cursors of a search result as nullable strings, which the copy
 * constructor copies as they are.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class SearchResultCursors : Serializable {
    constructor() {}

    constructor(from: SearchResultCursors) {
        this.before = from.before
        this.after = from.after
    }

    var before: String? = null
    var after: String? = null
}
