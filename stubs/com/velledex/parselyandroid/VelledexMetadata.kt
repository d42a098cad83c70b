// Stand-in for the Velledex (Parse.ly-style) analytics SDK (com.velledex.parselyandroid, not served by any registry here): sends nothing; with debug logging on, each call is written to the log under the tag Velledex.
package com.velledex.parselyandroid

/** What a tracked page is about. */
open class VelledexMetadata(
    val authors: List<String>? = null,
    val link: String? = null,
    val section: String? = null,
    val tags: List<String>? = null,
    val title: String? = null
) {
    override fun toString() = "VelledexMetadata(authors=$authors, link=$link, section=$section, tags=$tags, title=$title)"
}
