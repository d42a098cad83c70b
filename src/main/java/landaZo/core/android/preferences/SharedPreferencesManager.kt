/*
 * Keeps the SDK's settings, tokens, cached comment drafts and queued analytics events in Android
 * SharedPreferences, serializing lists and maps to JSON strings. Every read and write goes through
 * getString, getBoolean, getList, getMap, set and remove, which pick the plain or encrypted
 * preferences by the key's isEncrypted flag. In LOCAL_ENCRYPTION mode, encrypted keys live in the
 * plain file, and their String values are encrypted and decrypted here. In the other mode, an
 * EncryptedSharedPreferences file is used. The mode must be set before the encrypted preferences
 * are first touched, because that instance is created lazily and kept. Spot id and page view id
 * are also mirrored in LocalPreferences, so repeated reads skip the disk.
 */
package landaZo.core.android.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.io.File
import java.security.KeyStore
import java.security.KeyStoreException
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import landaZo.core.data.local.preferences.RnSdkInfo
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.model.analytics.AnalyticEvent
import landaZo.core.data.remote.model.analytics.AnalyticEventPayload
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.utils.logger.OWLogger
import landaZo.core.utils.removeNewlines
import landaZo.core.utils.serialization.JsonSerializer

/**
 * Singleton store for SDK settings, caches and tokens. Keys marked encrypted are protected in one
 * of two ways, chosen by EncryptionMode. Other keys go to the plain "LandaZoSharedPrefs" file.
 */
internal class SharedPreferencesManager private constructor(val context: Context) :
    SharedPreferencesProvider {
    /**
     * Read by getString, set and getEncryptedSharedPrefs. Changing it after esp has been created
     * changes how values are encrypted, but not which file esp points to.
     */
    private var encryptionMode: EncryptionMode = EncryptionMode.LOCAL_ENCRYPTION

    private val sp: SharedPreferences =
        context.getSharedPreferences("LandaZoSharedPrefs", Context.MODE_PRIVATE)
    /**
     * Created on first access from the encryptionMode at that moment. In LOCAL_ENCRYPTION mode it
     * is the same instance as sp.
     */
    private val esp: SharedPreferences by lazy {
        getEncryptedSharedPrefs()
    }

    /**
     * A separate file that is read only by getRnSdkInfo and never written here. It bypasses the
     * key-based routing and decryption.
     */
    private val rnSdkPrefs: SharedPreferences by lazy {
        context.getSharedPreferences("openweb_rn_sdk_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Read-modify-write of the sent-events history. The entry key joins name and host app version,
     * so event "load" on version "1.2" becomes "load,1.2". Sending the same pair again overwrites
     * the stored payload. The write is committed synchronously. If serialization fails, null is
     * passed to set.
     */
    override fun recordSystemEventSent(event: AnalyticEvent) {
        val history = systemEventHistory.toMutableMap()
        val entry = "${event.eventName},${event.generalData.hostAppVersion}"
        history[entry] = event.payload
        val json =
            kotlin.runCatching {
                JsonSerializer.json.encodeToString(
                    MapSerializer(String.serializer(), AnalyticEventPayload.serializer()),
                    history
                )
            }.onFailure {
                OWLogger.w("Failed to serialize", exception = it)
            }.getOrNull()
        set(SharedPreferencesKey.CONFIGURATION_EVENTS_SENT, json, shouldCommit = true)
    }

    /**
     * A mutable copy, so callers can edit it and then write the whole map back.
     */
    private fun getCachedCommentContentMap(): MutableMap<String, List<Content>> {
        val map =
            getMap(
                SharedPreferencesKey.CASHED_COMMENT_CONTENT_BY_POST,
                MapSerializer(String.serializer(), ListSerializer(Content.serializer())),
                emptyMap()
            )
        return map.toMutableMap()
    }

    override fun getCachedCommentContent(postId: String): List<Content> {
        // An unknown post id gives an empty list, never null.
        return getCachedCommentContentMap()[postId].orEmpty()
    }

    /**
     * Trims the cache down to at most the current post's entry. Every other post's content is
     * dropped, and if the current post has none, an empty map is written.
     */
    override fun removeOldCachedCommentContent(currentPostId: String) {
        val currentCommentContent = getCachedCommentContentMap()[currentPostId]
        val map = if (currentCommentContent != null) {
            mapOf(currentPostId to currentCommentContent)
        } else {
            emptyMap()
        }
        val json =
            kotlin.runCatching {
                JsonSerializer.json.encodeToString(
                    MapSerializer(String.serializer(), ListSerializer(Content.serializer())),
                    map
                )
            }.onFailure {
                OWLogger.w("Failed to serialize", exception = it)
            }.getOrNull()
        set(SharedPreferencesKey.CASHED_COMMENT_CONTENT_BY_POST, json)
    }

    /**
     * A null or empty list removes the post's entry. So does a single TEXT item whose text is null
     * or blank. Anything else replaces the entry. If the map ends up empty, the key is removed
     * instead of storing an empty JSON object.
     */
    override fun saveCachedCommentContent(
        postId: String,
        contentList: List<Content>?
    ) {
        val map = getCachedCommentContentMap()
        if (contentList.isNullOrEmpty()) {
            map.remove(postId)
        } else if (contentList.size == 1 && contentList.first().type == ContentType.TEXT) {
            val content = contentList.first().text
            if (content.isNullOrBlank()) {
                map.remove(postId)
            } else {
                map[postId] = contentList
            }
        } else {
            map[postId] = contentList
        }
        val cachedCommentsContent =
            kotlin.runCatching {
                JsonSerializer.json.encodeToString(
                    MapSerializer(String.serializer(), ListSerializer(Content.serializer())),
                    map
                )
            }.onFailure {
                OWLogger.w("Failed to serialize", exception = it)
            }.getOrNull()
        if (cachedCommentsContent == "{}") {
            remove(SharedPreferencesKey.CASHED_COMMENT_CONTENT_BY_POST)
        } else {
            set(SharedPreferencesKey.CASHED_COMMENT_CONTENT_BY_POST, cachedCommentsContent)
        }
    }

    /**
     * A null list or a serialization failure passes null to set. Callers pass the full list, so
     * this replaces the whole cache.
     */
    private fun cacheEvents(events: List<AnalyticEvent>?) {
        val json =
            events?.let { eventList ->
                kotlin.runCatching {
                    JsonSerializer.json.encodeToString(
                        ListSerializer(AnalyticEvent.serializer()),
                        eventList
                    )
                }.onFailure {
                    OWLogger.w("Failed to serialize", exception = it)
                }.getOrNull()
            }
        set(SharedPreferencesKey.CASHED_EVENTS, json)
    }

    /**
     * Configs are stored as one JSON map of raw config strings, and this looks up the entry for
     * the current spot id.
     */
    override fun getConfig(): String? {
        val spotIdToConfigMap =
            getMap(
                SharedPreferencesKey.CONFIG,
                MapSerializer(String.serializer(), String.serializer()),
                hashMapOf()
            )
        val spotId = getSpotId()
        return spotIdToConfigMap[spotId]
    }

    override fun getConversationId(postId: String): String {
        // For example, spot "sp_1" and post "42" give "sp_1_42".
        return "${getSpotId()}_$postId"
    }

    /**
     * The map is keyed by customerId. A null config returns at the right-hand side of the
     * assignment, before anything is written.
     */
    override fun saveConfig(config: Config?) {
        val spotIdToConfigMap = getSpotIdToConfigMap()
        spotIdToConfigMap[config?.init?.customerId ?: ""] = config?.toJson() ?: return
        val json =
            kotlin.runCatching {
                JsonSerializer.json.encodeToString(
                    MapSerializer(String.serializer(), String.serializer()),
                    spotIdToConfigMap
                )
            }.onFailure {
                OWLogger.w("Failed to serialize", exception = it)
            }.getOrNull()
        set(SharedPreferencesKey.CONFIG, json)
    }

    override fun saveAuthToken(token: String) {
        set(SharedPreferencesKey.AUTH_TOKEN, token)
    }

    override fun removeAuthToken() {
        remove(SharedPreferencesKey.AUTH_TOKEN)
    }

    override fun removeConfig() {
        remove(SharedPreferencesKey.CONFIG)
    }

    override fun saveOpenwebToken(token: String) {
        set(SharedPreferencesKey.OPENWEB_TOKEN, token)
    }

    override fun saveUser(user: User?) {
        if (user == null) {
            remove(SharedPreferencesKey.USER)
        } else {
            val json = kotlin.runCatching {
                JsonSerializer.json.encodeToString(user)
            }.onFailure {
                OWLogger.w("Failed to serialize", exception = it)
            }.getOrNull()
            set(SharedPreferencesKey.USER, json)
        }
    }

    /**
     * Read-append-write: the whole cached list is loaded, extended and serialized back on every
     * call.
     */
    override fun saveEvent(event: AnalyticEvent) {
        val originalEvents = getEvents()
        originalEvents.add(event)
        cacheEvents(originalEvents)
    }

    override fun saveEventWorkerUUID(activeWorkRequestId: String) {
        set(SharedPreferencesKey.EVENT_WORKER_ID, activeWorkRequestId)
    }

    /**
     * Removes the matching events by equality, so events that were added after the caller read the
     * list are kept.
     */
    override fun clearEvents(events: List<AnalyticEvent>) {
        val eventList = getEvents()
        eventList.removeAll(events)
        cacheEvents(eventList)
    }

    /**
     * Committed synchronously and then mirrored to LocalPreferences, which getSpotId reads first.
     */
    override fun saveSpotId(spotId: String) {
        set(SharedPreferencesKey.SPOT_ID, spotId, shouldCommit = true)
        LocalPreferences.spotId = spotId
    }

    override fun savePageViewId(pageViewId: String) {
        set(SharedPreferencesKey.UNIQUE_PAGE_VIEW_ID, pageViewId, shouldCommit = true)
        LocalPreferences.pageViewId = pageViewId
    }

    override fun saveUseWhiteNavigationColor(useWhiteNavigationColor: Boolean) {
        set(SharedPreferencesKey.USE_WHITE_NAVIGATION_COLOR, useWhiteNavigationColor, shouldCommit = true)
    }

    override fun saveGuid(guid: String) {
        set(SharedPreferencesKey.GUID, guid)
    }

    override fun saveDeviceId(deviceId: String) {
        set(SharedPreferencesKey.DEVICE_ID, deviceId)
    }

    override fun saveNickname(nickname: String) {
        set(SharedPreferencesKey.NICKNAME, nickname, shouldCommit = true)
    }

    /**
     * Stores "[]" rather than removing the key, so getEvents then decodes an empty list.
     */
    override fun clearAllEvents() {
        cacheEvents(emptyList())
    }

    override fun getEvents(): MutableList<AnalyticEvent> {
        return getList(
            SharedPreferencesKey.CASHED_EVENTS,
            ListSerializer(AnalyticEvent.serializer()),
            mutableListOf()
        )
    }

    /**
     * A decode failure is logged and gives null, the same as a missing key.
     */
    override fun getRnSdkInfo(): RnSdkInfo? =
        rnSdkPrefs.getString(SharedPreferencesKey.RN_SDK_INFO.keyName, null)?.let {
            kotlin.runCatching {
                JsonSerializer.json.decodeFromString<RnSdkInfo>(it)
            }.getOrElse { ex ->
                OWLogger.w("Failed to deserialize:$it", exception = ex)
                null
            }
        }

    /**
     * Same read as getConfig, but returns the whole mutable map for saveConfig to update.
     */
    fun getSpotIdToConfigMap(): HashMap<String, String> {
        return getMap(
            SharedPreferencesKey.CONFIG,
            MapSerializer(String.serializer(), String.serializer()),
            hashMapOf()
        )
    }

    /**
     * Decoded from storage on every access, with no caching.
     */
    override val systemEventHistory: Map<String, AnalyticEventPayload> get() =
        getMap(

            SharedPreferencesKey.CONFIGURATION_EVENTS_SENT,
            MapSerializer(String.serializer(), AnalyticEventPayload.serializer()),
            emptyMap()
        )

    /**
     * A missing value gives null without logging. Malformed JSON is logged and also gives null.
     */
    override fun getUser(): User? {
        val value = getString(SharedPreferencesKey.USER, null)
        return kotlin.runCatching {
            value?.let { JsonSerializer.json.decodeFromString<User>(it) }
        }.onFailure {
            OWLogger.w("Failed to deserialize:$value", exception = it)
        }.getOrNull()
    }

    override val authToken: String get() = getString(SharedPreferencesKey.AUTH_TOKEN, "") ?: ""

    /**
     * A missing value becomes an empty string, and newlines are stripped before returning.
     */
    override val deviceId: String get() = (getString(SharedPreferencesKey.DEVICE_ID, "") ?: "").removeNewlines()

    override val eventWorkerUUID: String get() = getString(SharedPreferencesKey.EVENT_WORKER_ID, "") ?: ""

    override val guid: String get() = (getString(SharedPreferencesKey.GUID, "") ?: "").removeNewlines()

    override val nickname: String get() = getString(SharedPreferencesKey.NICKNAME, "") ?: ""

    override val openwebToken: String? get() = getString(SharedPreferencesKey.OPENWEB_TOKEN, null)

    /**
     * A non-empty LocalPreferences value wins. Otherwise the stored value, with newlines stripped,
     * is cached there. If the stored value is empty too, the cache stays empty and each call reads
     * again.
     */
    override val pageViewId: String get() =
        LocalPreferences.pageViewId.ifEmpty {
            (getString(SharedPreferencesKey.UNIQUE_PAGE_VIEW_ID, "") ?: "").removeNewlines().also {
                LocalPreferences.pageViewId = it
            }
        }

    override fun getProfileUrlPath(): String? = getString(SharedPreferencesKey.PROFILE_URL_PATH, null)

    /**
     * Same caching as pageViewId, but without stripping newlines.
     */
    override fun getSpotId(): String =
        LocalPreferences.spotId.ifEmpty {
            (getString(SharedPreferencesKey.SPOT_ID, "") ?: "").also {
                LocalPreferences.spotId = it
            }
        }

    /**
     * Defaults to Locale.US as a string, "en_US", when no language has been saved.
     */
    override fun getSpotLocale(): String = getString(SharedPreferencesKey.CONFIG_LANGUAGE, Locale.US.toString()) as String

    override val useWhiteNavigationColor: Boolean get() = getBoolean(SharedPreferencesKey.USE_WHITE_NAVIGATION_COLOR, false)

    override fun isBrandColorDisabled(): Boolean = getBoolean(SharedPreferencesKey.BRAND_COLOR_DISABLED, false)

    /**
     * Reads the plain file directly, unlike the other getters, which go through the key's
     * encryption routing.
     */
    override fun getReadingStartTime(): Long = sp.getLong(SharedPreferencesKey.START_CONVERSATION_READING_TIME.keyName, 0L)

    override fun setReadingStartTime(startTime: Long) = set(SharedPreferencesKey.START_CONVERSATION_READING_TIME, startTime)

    override fun getTotalReadingSeconds(): Long = sp.getLong(SharedPreferencesKey.CONVERSATION_READING_TIME.keyName, 0L)

    override fun setTotalReadingSeconds(seconds: Long) = set(SharedPreferencesKey.CONVERSATION_READING_TIME, seconds)

    /**
     * Removes both the start time and the running total, so the next read of each returns 0.
     */
    override fun clearReadingTime() {
        remove(SharedPreferencesKey.START_CONVERSATION_READING_TIME)
        remove(SharedPreferencesKey.CONVERSATION_READING_TIME)
    }

    override fun saveSpotLocale(locale: String) {
        set(SharedPreferencesKey.CONFIG_LANGUAGE, locale)
    }

    /**
     * The key is deleted from whichever preferences it routes to, and no decryption is involved.
     */
    private fun remove(key: SharedPreferencesKey) {
        getPreferencesByKeyEncryption(key).remove(key)
    }

    /**
     * In LOCAL_ENCRYPTION mode both branches resolve to the plain file, because esp returns sp.
     */
    private fun getPreferencesByKeyEncryption(key: SharedPreferencesKey) =
        if (key.isEncrypted) {
            esp
        } else {
            sp
        }

    /**
     * An absent or empty stored value returns defValue. A value that fails to decrypt is logged
     * and returns null instead of defValue.
     */
    private fun getLocalEncryptedValue(
        key: SharedPreferencesKey,
        defValue: String?
    ): String? {
        val encryptedData: String? = esp.getString(key.keyName, null)
        return if (encryptedData.isNullOrEmpty()) {
            defValue
        } else {
            kotlin
                .runCatching {
                    SharedPreferencesCrypto.decryptData(encryptedData)
                }.onFailure {
                    OWLogger.e("Failed decrypt data. empty string is returned. key = ${key.keyName}, encryptedData = $encryptedData", exception = it)
                }.getOrNull()
        }
    }

    /**
     * Decryption is applied only to encrypted keys in LOCAL_ENCRYPTION mode. In the other mode,
     * EncryptedSharedPreferences handles it transparently.
     */
    private fun getString(
        key: SharedPreferencesKey,
        defValue: String?
    ): String? {
        val preferences = getPreferencesByKeyEncryption(key)
        return if (key.isEncrypted && encryptionMode == EncryptionMode.LOCAL_ENCRYPTION) {
            getLocalEncryptedValue(key, defValue)
        } else {
            preferences.getString(key.keyName, defValue)
        }
    }

    private fun getBoolean(
        key: SharedPreferencesKey,
        defValue: Boolean
    ): Boolean {
        val preferences = getPreferencesByKeyEncryption(key)
        // set() only encrypts String values, so booleans are read as stored
        return preferences.getBoolean(key.keyName, defValue)
    }

    /**
     * A missing key or malformed JSON returns a mutable copy of defaultValue, and the failure is
     * logged.
     */
    private fun <T> getList(
        key: SharedPreferencesKey,
        serializer: KSerializer<List<T>>,
        defaultValue: List<T>
    ): MutableList<T> {
        val jsonString = getString(key, null)
        // a mutable copy, since callers add to or remove from the cached list
        return kotlin
            .runCatching {
                jsonString?.let { json ->
                    JsonSerializer.json.decodeFromString(
                        serializer,
                        json
                    )
                }
            }.onFailure {
                OWLogger.w("Failed to deserialize:$jsonString", exception = it)
            }.getOrNull()?.toMutableList() ?: defaultValue.toMutableList()
    }

    /**
     * Three paths lead to a copy of defaultValue: a missing key, a decoded map that is not a
     * HashMap, and a decode failure, which is also logged.
     */
    private fun <T> getMap(
        key: SharedPreferencesKey,
        serializer: KSerializer<Map<String, T>>,
        defaultValue: Map<String, T>
    ): HashMap<String, T> {
        val jsonString = getString(key, null)
        return kotlin
            .runCatching {
                jsonString?.let { json ->
                    JsonSerializer.json.decodeFromString(
                        serializer,
                        json
                    ) as? HashMap<String, T>
                } ?: HashMap(defaultValue)
            }.onFailure {
                OWLogger.w("Failed to deserialize:$jsonString", exception = it)
            }.getOrNull() ?: HashMap(defaultValue)
    }

    /**
     * Only String values are encrypted locally. Other types are stored as given. If encryption
     * fails, nothing is written at all. shouldCommit picks the synchronous commit path over the
     * default one.
     */
    private fun set(
        key: SharedPreferencesKey,
        value: Any?,
        shouldCommit: Boolean = false
    ) {
        val preferences = getPreferencesByKeyEncryption(key)
        var data = value
        if (data is String) {
            if (key.isEncrypted && encryptionMode == EncryptionMode.LOCAL_ENCRYPTION) {
                data = kotlin.runCatching {
                    SharedPreferencesCrypto.encryptText(value.toString())
                }.onFailure {
                    OWLogger.e(
                        "Failed encrypt data. aborting operation. key = ${key.keyName}",
                        exception = it
                    )
                }.getOrNull() ?: return
            }
        }
        if (shouldCommit) {
            preferences.setAndCommit(key, data)
        } else {
            preferences.set(key, data)
        }
    }

    /**
     * Called only through the esp lazy delegate, so it runs at most once per instance.
     */
    private fun getEncryptedSharedPrefs(): SharedPreferences {
        if (encryptionMode == EncryptionMode.LOCAL_ENCRYPTION) {
            return sp
        }
        // Looks up the AES-256-GCM master key in the Android keystore, or creates it, and uses its
        // alias for both opening and recovering the file.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return try {
            // A KeyStoreException here triggers a single recovery attempt. Any failure during
            // recovery is not caught, and it propagates to the first caller of esp.
            getOrCreateEncryptedSharedPres(masterKeyAlias)
        } catch (keyStoreException: KeyStoreException) {
            OWLogger.e("EncryptedSharedPrefs Error - ${keyStoreException.localizedMessage}")
            recoverFromEncryptedSharedPrefsCrash(masterKeyAlias)
        }
    }

    /**
     * The file name must match the one deleteEncryptedSharedPrefs builds. Keys are encrypted with
     * AES256-SIV and values with AES256-GCM.
     */
    private fun getOrCreateEncryptedSharedPres(masterKey: String): SharedPreferences {
        return EncryptedSharedPreferences.create(
            "LandaZoEncryptedSharedPrefs",
            masterKey,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Deletes the existing file and master key first, then creates the preferences again.
     * Everything previously stored in that file is lost.
     */
    private fun recoverFromEncryptedSharedPrefsCrash(masterKey: String): SharedPreferences {
        OWLogger.d("EncryptedSharedPrefs - try to recover from error")
        deleteEncryptedSharedPrefs(masterKey)
        OWLogger.d("EncryptedSharedPrefs - try to create a new one")
        return getOrCreateEncryptedSharedPres(masterKey)
    }

    private fun deleteEncryptedSharedPrefs(masterKey: String) {
        OWLogger.d("EncryptedSharedPrefs - try to delete encrypted file")

        // Path is <parent of filesDir>/shared_prefs/LandaZoEncryptedSharedPrefs.xml. The name must
        // stay in step with the one passed to EncryptedSharedPreferences.create.
        val prefFileName = "LandaZoEncryptedSharedPrefs.xml"
        // For example, a files dir of /data/user/0/pkg/files gives the parent /data/user/0/pkg.
        val basePath = context.filesDir.parent
        val prefsDirectory = "/shared_prefs/$prefFileName"
        val filePath = "$basePath$prefsDirectory"
        val file = File(filePath)
        if (file.exists()) {
            val isDeleted = file.delete()
            OWLogger.d("EncryptedSharedPrefs - try to delete file, is deleted: $isDeleted")
        } else {
            OWLogger.d("EncryptedSharedPrefs - try to reset but file not exists")
        }
        OWLogger.d("EncryptedSharedPrefs - delete master key")
        // Removes the master key entry from the Android keystore so it is not reused with the new
        // file. Loading with null is how the Android keystore is initialised.
        val keystore = KeyStore.getInstance("AndroidKeyStore")
        keystore.load(null)
        keystore.deleteEntry(masterKey)
    }

    /**
     * Must be called before any encrypted key is read or written, or esp is already fixed to the
     * earlier mode.
     */
    override fun setEncryptionMode(mode: EncryptionMode) {
        this.encryptionMode = mode
    }

    override fun prepareSharedPreferences() {
        // Passes the mode current at call time, so setEncryptionMode should come first.
        SharedPreferencesMigrator.startMigrationIfNeeded(context, encryptionMode)
    }

    enum class EncryptionMode {
        LOCAL_ENCRYPTION,
        USE_ENCRYPTED_SHARED_PREFERENCES
    }

    companion object {
        @Volatile
        private var sInstance: SharedPreferencesManager? = null

        /**
         * Synchronized, so at most one instance is created. Later calls return it and ignore their
         * context argument.
         */
        @Synchronized
        fun getInstance(context: Context): SharedPreferencesManager {
            return sInstance ?: SharedPreferencesManager(context).also {
                sInstance = it
            }
        }
    }

    override val abTestGroups: String?
        get() = getString(SharedPreferencesKey.AB_TEST_GROUPS, null)

    override fun saveAbTestGroups(abTestGroups: String) = set(SharedPreferencesKey.AB_TEST_GROUPS, abTestGroups)

    override val abTestVersions: String?
        get() = getString(SharedPreferencesKey.AB_TEST_VERSIONS, null)
}
