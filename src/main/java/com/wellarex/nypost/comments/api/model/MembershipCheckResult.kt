package com.wellarex.nypost.comments.api.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.wellarex.nypost.utils.deserializeOrNull

/**
 * A Class to deserialize the membership check output.
 * @param sdkFeatureSlug the slug that identifies this check.
 * @param outputType the type of the returned output.
 * @param outputValue the result of the membership check, 'true' for a valid member.
 */
data class MembershipCheckResult(
    @SerializedName("sdkFeatureSlug") private val sdkFeatureSlug: String? = null,
    @SerializedName("outputType") private val outputType: String? = null,
    @SerializedName("outputValue") private val outputValue: String? = null
) {

    /** Verify if this response indicates that user is an authentic Membership User. */
    val isValidMember: Boolean
        get() = "true" == outputValue

    /**
     * Fuel uses this to parse the check response; only an exact lowercase "true" in outputValue
     * makes isValidMember true.
     */
    internal class Deserializer : ResponseDeserializable<MembershipCheckResult> {
        /**
         * The result is nullable, so callers must handle a body that yields no result.
         */
        override fun deserialize(content: String): MembershipCheckResult? =
            Gson().deserializeOrNull(content, MembershipCheckResult::class.java)
    }
}
