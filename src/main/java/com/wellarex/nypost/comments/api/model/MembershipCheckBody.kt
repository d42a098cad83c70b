/*
 * Builds the membership entitlement check request, in which only the session varies and the other
 * three JSON fields are fixed.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class MembershipCheckBody(
    @SerializedName("session")
    val session: String,
  ) {
    /**
     * Body properties: Gson still writes them, but data-class equals ignores them.
     */
    @SerializedName("contentId")
    private val contentId: String = ""
    @SerializedName("path")
    private val path: String = "/account/settings"
    @SerializedName("sdkFeatureSlug")
    private val sdkFeatureSlug: String = "membership-entitlement-check"

    override fun toString(): String = Gson().toJson(this)
}
