/*
 * Contract for building, not sending, a request that validates an email address.
 */
package com.wellarex.nypost.frames.newsletters.towerdata

import com.github.kittinunf.fuel.core.Request

interface TowerdataApi {

    fun getValidateEmailRequest(email:String): Request
}
