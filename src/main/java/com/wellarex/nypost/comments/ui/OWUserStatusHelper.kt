/*
 * Keeps the commenting user's status in memory and in Prefs under one key, and builds account-page
 * URLs from its session and tracking IDs. saveUserStatus and logoutUser keep the field and the
 * stored string in step. getUserStatus checks memory first, then Prefs, and returns an empty
 * status when neither has one.
 */
package com.wellarex.nypost.comments.ui

import com.pixplicity.easyprefs.library.Prefs
import com.wellarex.nypost.comments.api.BlaizeApi
import com.wellarex.nypost.comments.api.model.OWUserStatus

object OWUserStatusHelper {

    private const val OW_USER_STATUS_KEY = "OW_USER_STATUS_KEY"
    private val PROFILE_BASE_URL = "https://publisher.example"

    // Profile URLs take the form:
    // base-url/account/handoff?session={token}&tracking_id={tid}&redirect={page-uri}

    var ssoProvider: BlaizeApi.SSOProvider? = null
    private var localOWUserStatus: OWUserStatus? = null

    /**
     * With both IDs present, for example session "a" and tracking "b", this yields the handoff URL
     * with session=a&tracking_id=b. If either ID is null, the elvis returns the bare host string
     * instead.
     */
    private val baseProfileURl: String get() {
        val (sessionId, trackingId) = getUserStatus().run { sessionId to trackingId }
        return if (sessionId != null && trackingId != null) {
            "$PROFILE_BASE_URL/account/handoff?session=$sessionId&tracking_id=$trackingId"
        } else null
            ?: "www.publisher.example"
    }

    private val SETTINGS_REDIRECT = "&redirect=/account/settings"
    /**
     * Each settings URL adds its path after this redirect, so displaySettingsUrl ends in
     * redirect=/account/settings/display.
     */
    private val BASE_SETTINGS_REDIRECT_URL get() =  "$baseProfileURl$SETTINGS_REDIRECT"

    val profileSettingsUrl get() = BASE_SETTINGS_REDIRECT_URL

    val displaySettingsUrl get() = "$BASE_SETTINGS_REDIRECT_URL/display"
    val newsletterSettingsUrl get() = "$BASE_SETTINGS_REDIRECT_URL/newsletters"
    val postSportsPlusNewslettersSettingsUrl get() = "$BASE_SETTINGS_REDIRECT_URL/exclusive-newsletters"
    val textSettingsUrl get() = "$BASE_SETTINGS_REDIRECT_URL/texts"
    fun getMyRewardsSettingsUrl() = "$BASE_SETTINGS_REDIRECT_URL/rewards"
    fun getReferAFriendUrl() = "$BASE_SETTINGS_REDIRECT_URL/refer-a-friend"


    /**
     * The value parsed from Prefs is not stored in localOWUserStatus, so it is parsed again on
     * each read until saveUserStatus runs.
     */
    private val localUserStatus: OWUserStatus? get() {
        return localOWUserStatus ?: run {
            Prefs.getString(OW_USER_STATUS_KEY, null)?.let{
                OWUserStatus.fromString(it)
            }
        }
    }

    fun getUserStatus(): OWUserStatus {
        return localUserStatus ?: run {
            OWUserStatus.empty()
        }
    }

    val userStatus: OWUserStatus
        /**
         * Renamed on the JVM so this getter's signature does not clash with getUserStatus().
         */
        @JvmName("userStatus") get() = getUserStatus()

    fun saveUserStatus(userStatus: OWUserStatus) {
        localOWUserStatus = userStatus
        Prefs.putString(OW_USER_STATUS_KEY, userStatus.toString())
    }

    fun logoutUser() {
        localOWUserStatus = null
        Prefs.remove(OW_USER_STATUS_KEY)
    }
}
