/*
 * Each subclass is one crash-report tag whose value is fixed when the object is built. Device and
 * build tags read Build and BuildConfig themselves, while the others take whatever value their
 * caller passes. toTagName derives each tag's key from the runtime class name, so renaming a
 * subclass renames its key.
 */
package landaZo.core.crashsystem

import android.os.Build
import landaZo.core.BuildConfig

/**
 * A key/value tag set on the active crash system. The key is the class name in snake case.
 */
sealed class CrashSystemTag(val value: String) {
    class SpotId(spotId: String) : CrashSystemTag(spotId)
    class PostId(postId: String) : CrashSystemTag(postId)
    class Platform(platform: String) : CrashSystemTag(platform)
    class AndroidApiLevel : CrashSystemTag(Build.VERSION.SDK_INT.toString())
    /**
     * A null release or model is sent as an empty value.
     */
    class AndroidVersion : CrashSystemTag(Build.VERSION.RELEASE ?: "")
    class DeviceModel : CrashSystemTag(Build.MODEL ?: "")
    class BuildType : CrashSystemTag(if (BuildConfig.DEBUG) "debug" else "release")
    class BuildFlavor : CrashSystemTag("core")
    class PublisherEnvironment(mode: String) : CrashSystemTag(mode)
    class PublisherScheme(scheme: String) : CrashSystemTag(scheme)
    class PublisherVersion(version: String) : CrashSystemTag(version)
    class ConversationOptionsArticleSection(value: String) : CrashSystemTag(value)
    class ConversationOptionsDisplayArticleHeader(value: String) : CrashSystemTag(value)
    class ConversationOptionsReadOnly(value: String) : CrashSystemTag(value)
    class ConversationOptionsSortOption(value: String) : CrashSystemTag(value)
    class ConversationOptionsViewableMode(value: String) : CrashSystemTag(value)
    class ConversationOptionsPreConversationStyle(value: String) : CrashSystemTag(value)
    class ConversationOptionsConversationStyle(value: String) : CrashSystemTag(value)
    class ConversationOptionsCommentCreationStyle(value: String) : CrashSystemTag(value)
    class ConversationOptionsLanguageStrategy(value: String) : CrashSystemTag(value)
    class ConversationOptionsLocaleStrategy(value: String) : CrashSystemTag(value)
    class ConversationOptionsInitialSortOption(value: String) : CrashSystemTag(value)
    class ConversationOptionsCustomBiData(value: String) : CrashSystemTag(value)

    /**
     * The regex puts an underscore before each capital that follows a lowercase letter or digit,
     * then lowercases everything: SpotId becomes spot_id, and ConversationOptionsCustomBiData
     * becomes conversation_options_custom_bi_data.
     */
    fun toTagName(): String =
        this::class.java.simpleName.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
}
