/*
 * Lists the preference keys and the stored name each one maps to. Five keys are marked for
 * encryption.
 */
package landaZo.core.android.preferences

import java.util.Locale

internal enum class SharedPreferencesKey(
    val isEncrypted: Boolean = false
) {
    IS_MIGRATED(isEncrypted = true),
    AUTH_TOKEN(isEncrypted = true),
    OPENWEB_TOKEN(isEncrypted = true),
    USER(isEncrypted = true),
    GUID(isEncrypted = true),
    SPOT_ID,
    UNIQUE_PAGE_VIEW_ID,
    MIGRATION_VERSION,
    CASHED_COMMENT_CONTENT_BY_POST,
    START_CONVERSATION_READING_TIME,
    CONVERSATION_READING_TIME,
    NICKNAME,
    CONFIG,
    USE_WHITE_NAVIGATION_COLOR,
    BRAND_COLOR_DISABLED,
    REPORTED_COMMENTS,
    CASHED_EVENTS,
    CONFIGURATION_EVENTS_SENT,
    EVENT_WORKER_ID,
    DEVICE_ID,
    RN_SDK_INFO,
    CONFIG_LANGUAGE,
    ENVIRONMENT_TYPE,
    ENVIRONMENT_BASE_URL,
    PROFILE_URL_PATH,
    AB_TEST_GROUPS,
    AB_TEST_VERSIONS;

    /**
     * Most names are the constant lowercased with English rules, so SPOT_ID becomes spot_id on any
     * device locale. The three listed keys keep fixed names instead.
     */
    val keyName: String
        get() = when (this) {
            REPORTED_COMMENTS -> "reportedComments"
            CASHED_COMMENT_CONTENT_BY_POST -> "cashed_comment_content_by_post"
            RN_SDK_INFO -> "openweb.reactnative.info"
            else -> name.lowercase(Locale.ENGLISH)
        }

    companion object {
        /**
         * Reverses keyName, giving null when no key has that stored name.
         */
        fun getKeyByValue(value: String): SharedPreferencesKey? = entries.find {
            it.keyName == value
        }

        /**
         * Filtered anew on each read.
         */
        val encryptedKeys get() = entries.filter { it.isEncrypted }
    }
}
