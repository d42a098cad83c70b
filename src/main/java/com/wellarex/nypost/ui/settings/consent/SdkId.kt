/*
 * Maps each third-party SDK to the id string passed to getConsentStatusForSDKId, and gives each
 * SDK a preference key through toString.
 */
package com.wellarex.nypost.ui.settings.consent

enum class SdkId(val sdkId: String) {
    SNOWPLOW("908bc800-0fa2-46a7-b22d-d5ed5238ce64"),
    AMAZON_ADS("8da9e297-476b-4fe4-a721-48191e57db0a"),
    OUTBRAIN("42467c5f-e27d-4991-96ad-d43f5dae4f1c"),
    OGURY_CORE("6b463529-22c1-4381-9ad3-06714fcfe907"),
    OGURY_MOBILE_ADS("01902b79-25fb-7509-8bc6-2d7e16bac49f"),
    FACEBOOK_COMMON_ANDROID("e8428728-6e48-42ce-ad7f-1c6d1bcd1c96"),
    FACEBOOK_CORE("e0a0b526-78aa-4907-9664-e276296e61df"),
    CONNATIX_PLAYER("01902b79-25a3-7ee8-8934-228e9084f640"),
    THIRD_PARTY("9e2be7a8-299b-4dbc-941f-25fa14296699"),
    ADMOB("3ddc19df-5831-49bf-96b1-38a25acbdb91"),
    ADJUST("ad1acfa7-4394-40c0-989b-39de97c05c1b"),
    ONETRUST("22531f41-b1c5-474a-b20a-fab6a8dedf3b"),
    GOOGLE_ADS("a472071e-91b2-4b0d-809b-ffec915bf909");

    /**
     * SNOWPLOW keeps the fixed key CONSENT_SDK_SNOWPLOW that ConsentHelper reads and writes. Every
     * other entry gets its enum name after the prefix, so ADMOB gives CONSENT_SDK_ADMOB.
     */
    override fun toString(): String {
        return if (isSnowPlow()) "CONSENT_SDK_SNOWPLOW" else "CONSENT_SDK_${super.toString()}"
    }

    fun isSnowPlow() = this == SNOWPLOW

    companion object
}
