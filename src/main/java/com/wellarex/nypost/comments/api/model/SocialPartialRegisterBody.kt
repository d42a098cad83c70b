/*
 * Registration body carrying only validators; the String constructor places the token in
 * tokenExchange.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson

internal class SocialPartialRegisterBody(validators: Validators? = null) : RegisterBody(validators) {
    constructor(token: String) : this(Validators(tokenExchange = token))

    override fun toString(): String = Gson().toJson(this)
}
