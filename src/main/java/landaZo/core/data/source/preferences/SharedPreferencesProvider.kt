/*
 * Contract for the core's persisted settings and queues: spot and user identity, tokens, config,
 * locale, page view id, navigation color choice, cached comment content, and analytics events that
 * are saved, recorded as sent and cleared by list or all at once.
 */
package landaZo.core.data.source.preferences

import landaZo.core.android.preferences.SharedPreferencesManager
import landaZo.core.data.remote.model.analytics.AnalyticEvent
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config

internal interface SharedPreferencesProvider {

    fun getSpotId(): String

    fun saveSpotId(spotId: String)

    fun getAuthToken(): String

    fun saveAuthToken(token: String)

    fun removeConfig()

    fun removeAuthToken()

    /**
     * Config is saved as a Config but read back as a String, so callers must parse the stored form
     * themselves.
     */
    fun getConfig(): String

    fun saveConfig(config: Config)

    fun getSystemEventHistory(): MutableMap<AnalyticEvent, Int>

    fun getEvents(): MutableList<AnalyticEvent>

    fun saveEvent(event: AnalyticEvent)

    fun getEventWorkerUUID(): String?

    fun saveEventWorkerUUID(activeWorkRequestId: String)

    fun recordSystemEventSent(event: AnalyticEvent)

    fun clearEvents(events: List<AnalyticEvent>)

    fun clearAllEvents()

    fun getUseWhiteNavigationColor(): Boolean

    fun saveUseWhiteNavigationColor(useWhiteNavigationColor: Boolean)

    fun getOpenwebToken(): String?

    fun saveOpenwebToken(token: String)

    fun getNickname(): String?

    fun saveNickname(nickname: String)

    fun getDeviceId(): String

    fun saveDeviceId(deviceId: String)

    fun getGuid(): String

    fun saveGuid(guid: String)

    fun setEncryptionMode(mode: SharedPreferencesManager.EncryptionMode)

    fun prepareSharedPreferences()

    fun saveUser(user: User)

    fun getUser(): User

    /**
     * Looks up by post id; the nullable result lets callers detect a post with no known
     * conversation.
     */
    fun getConversationId(postId: String): String?

    fun saveSpotLocale(locale: String)

    fun savePageViewId(pageViewId: String)

    fun getPageViewId(): String?

    fun saveCachedCommentContent(contentList: MutableList<CacheComment>)

    fun getCachedCommentContent(): MutableList<CacheComment>
}
