package com.wellarex.nypost.utils.host

/**
 * One host the app can read its content and accounts from: a name to show, its base URL and the access token sent
 * with each request (see NYPInterceptor). Equality leaves out the selection, so a host is found in the list whether
 * or not it is selected.
 */
data class HostModel(
    val name: String,
    val host: String,
    val token: String = ""
) {
    /** Set by the host picker on the host in use. */
    var isSelected: Boolean = false

    val selected: Boolean
        get() = isSelected
}
