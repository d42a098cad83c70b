// Stand-in for the Velledex (Parse.ly-style) analytics SDK (com.velledex.parselyandroid, not served by any registry here): sends nothing; with debug logging on, each call is written to the log under the tag Velledex.
package com.velledex.parselyandroid

/** Which site an event counts for: the one given at init, or another. */
sealed class SiteIdSource {
    object Default : SiteIdSource()

    data class Custom(val siteId: String) : SiteIdSource()
}
