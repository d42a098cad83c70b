/*
 * Declares the internal contract for stored session identity, tokens, reading-time counters,
 * queued analytics events, config, A-B test data and per-post cached comment content. Callers read
 * values through nullable properties or getters and write them through matching save or set
 * methods. The interface holds no state itself, so storage and encryption depend on the
 * implementation, whose mode is chosen through setEncryptionMode. The spotId extension property
 * forwards to getSpotId so callers can read it as a property.
 */
package landaZo.core.data.local.preferences

import landaZo.core.android.preferences.SharedPreferencesManager
import landaZo.core.data.remote.model.analytics.AnalyticEvent
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config

internal interface SharedPreferencesProvider {

    val pageViewId: String?

    val deviceId: String?

    val openwebToken: String?

    val nickname: String?

    val guid: String?

    val authToken: String?

    val eventWorkerUUID: String?

    val systemEventHistory: Map<String, Any>

    val useWhiteNavigationColor: Boolean

    fun isBrandColorDisabled(): Boolean

    /**
     * Start time and total seconds are separate Long values, each with its own getter and setter;
     * clearReadingTime is declared alongside them.
     */
    fun getReadingStartTime(): Long

    fun setReadingStartTime(startTime: Long)

    fun getTotalReadingSeconds(): Long

    fun setTotalReadingSeconds(seconds: Long)

    fun clearReadingTime()

    fun saveDeviceId(deviceId: String)

    fun saveGuid(existingUserGuid: String)

    fun saveOpenwebToken(openwbToken: String)

    fun saveNickname(existingUserNickname: String)

    fun savePageViewId(pageViewId: String)

    fun saveAuthToken(authToken: String)

    fun saveEventWorkerUUID(activeWorkRequestId: String)

    fun setEncryptionMode(encryptionMode: SharedPreferencesManager.EncryptionMode)

    fun saveUseWhiteNavigationColor(isUseWhiteNavigationColor: Boolean)

    fun removeAuthToken()

    fun prepareSharedPreferences()

    fun getEvents(): List<AnalyticEvent>

    fun saveEvent(event: AnalyticEvent)

    fun clearAllEvents()

    /**
     * Takes a list, so a subset of queued events can be dropped, whereas clearAllEvents empties
     * the whole queue.
     */
    fun clearEvents(events: List<AnalyticEvent>)

    /**
     * The caller supplies the key, and the result is a non-null String.
     */
    fun getConversationId(sharedPreferencesKey: String): String

    fun getUser(): User?

    fun saveSpotId(spotId: String)

    fun getSpotId(): String

    fun getRnSdkInfo(): RnSdkInfo?

    fun recordSystemEventSent(systemEvent: AnalyticEvent)

    fun saveUser(user: User?)

    fun removeConfig()

    /**
     * Returns the config as a String although saveConfig takes a Config object, so conversion
     * between the two happens outside this interface.
     */
    fun getConfig(): String?

    fun saveConfig(config: Config?)

    fun saveSpotLocale(spotLocale: String)

    fun getSpotLocale(): String

    fun getProfileUrlPath(): String?

    fun getCachedCommentContent(currentPostId: String): List<Content>

    /**
     * Accepts null content, unlike the getter, which always returns a non-null list.
     */
    fun saveCachedCommentContent(currentPostId: String, content: List<Content>?)

    fun removeOldCachedCommentContent(currentPostId: String)

    /** The A-B test groups and versions last fetched, as JSON (null when none was saved). */
    val abTestGroups: String?

    fun saveAbTestGroups(abTestGroups: String)

    val abTestVersions: String?
}

/** The saved spot id, as the callers that read it as a property name it. */
internal val SharedPreferencesProvider.spotId: String
    get() = getSpotId()
