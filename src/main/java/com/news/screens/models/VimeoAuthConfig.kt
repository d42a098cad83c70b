/*
 * Holds a Vimeo access token. After the no-arg constructor the token is unset, and reading it
 * throws until it is assigned.
 */
package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class VimeoAuthConfig : Serializable, Verifiable {
    lateinit var accessToken: String

    constructor()

    constructor(accessToken: String) {
        this.accessToken = accessToken
    }

    constructor(from: VimeoAuthConfig) {
        this.accessToken = from.accessToken
    }
}
