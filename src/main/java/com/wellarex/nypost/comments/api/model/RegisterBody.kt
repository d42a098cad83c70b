/*
 * Sealed base whose toString serializes the runtime subclass, including the inherited validators,
 * with Gson.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

sealed class RegisterBody(
    @SerializedName("validators")
    val validators: Validators? = null
) {
    override fun toString(): String = Gson().toJson(this)
}
