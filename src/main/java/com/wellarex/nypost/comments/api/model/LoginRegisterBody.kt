/*
 * Serves as the request body for both login and registration. Login wraps the email and password,
 * and registration also adds first and last names as attributes. The password goes into
 * Validators, which is handed to the RegisterBody superclass.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class LoginRegisterBody(
    @SerializedName("identifiers")
    val identifiers: Identifiers,
    validators: Validators? = null,
    @SerializedName("attributes")
    val attributes: Attributes? = null,
) : RegisterBody(validators) {

    // For login
    constructor(
        email: String,
        password: String,
    ) : this (
        identifiers = Identifiers(email),
        validators = Validators(password)
    )

    // For register
    constructor(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ) : this (
        identifiers = Identifiers(email),
        validators = Validators(password),
        attributes = Attributes(firstName, lastName),
    )

    /**
     * Login bodies leave attributes null, and default Gson omits null fields from the JSON.
     */
    override fun toString(): String = Gson().toJson(this)
}
