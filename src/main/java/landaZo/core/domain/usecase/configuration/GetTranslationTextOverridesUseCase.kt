/*
 * Builds a map of translation override texts for the device's default language, using only the
 * locally cached config. It merges two sources into one map: the conversation config's
 * per-language map first, then fields read from the standalone UI kit's raw JSON. When both
 * sources set the same key, the standalone UI kit value wins because it is added second. A failure
 * while parsing the JSON is logged and drops only that source.
 */
package landaZo.core.domain.usecase.configuration

import java.util.Locale
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import landaZo.core.data.repository.ConfigRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.EmptyParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.domain.model.config.Config
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class GetTranslationTextOverridesUseCase(
    private val configRepository: ConfigRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    private val owLogger: IOWLogger,
) : BaseUseCase<EmptyParams, Map<TranslationTextOverrides, String?>>(dispatcher.io, errorHandler, owLogger) {

    override suspend fun invoke(params: EmptyParams): Map<TranslationTextOverrides, String?> {
        // Nothing is fetched here, so a missing cached config gives an empty map rather than an
        // error.
        val cachedConfig = configRepository.getConfigLocally() ?: return emptyMap()
        // This is the bare language code, such as "en" for en_US, so regional variants of a
        // language share one entry.
        val langCode = Locale.getDefault().language

        val result = mutableMapOf<TranslationTextOverrides, String?>()

        parseConversationConfigOverrides(cachedConfig, langCode)?.let { result.putAll(it) }
        parseStandaloneUiKitOverrides(cachedConfig, langCode)?.let { result.putAll(it) }

        return result.toMap()
    }

    private fun parseConversationConfigOverrides(
        config: Config,
        langCode: String,
    ): Map<TranslationTextOverrides, String?>? {
        return config.conversationConfig?.translationTextOverrides?.get(langCode)
    }

    private fun parseStandaloneUiKitOverrides(
        config: Config,
        langCode: String,
    ): Map<TranslationTextOverrides, String?>? {
        val rawJson = config.standaloneUiKitConfig.translationTextOverrides ?: return null
        return try {
            // The path is langCode, then "report-reasons-modal", then "submitted", and a missing
            // level at any step returns null. A level that is present but not a JSON object makes
            // jsonObject throw, which the catch below handles.
            val langEntry = rawJson.jsonObject[langCode]?.jsonObject ?: return null
            val reportReasonsModal = langEntry["report-reasons-modal"]?.jsonObject ?: return null
            val submitted = reportReasonsModal["submitted"]?.jsonObject ?: return null
            // Only these four JSON keys are read. Keys that are absent are skipped, and if none of
            // them are found the result is null instead of an empty map.
            mapOf(
                "title" to TranslationTextOverrides.REPORT_SUBMITTED_TITLE,
                "button" to TranslationTextOverrides.REPORT_SUBMITTED_BUTTON,
                "description" to TranslationTextOverrides.REPORT_SUBMITTED_DESCRIPTION,
                "standardDescription" to TranslationTextOverrides.REPORT_SUBMITTED_STANDARD_DESCRIPTION,
            ).mapNotNull { (key, overrideKey) ->
                submitted[key]?.jsonPrimitive?.content?.let { overrideKey to it }
            }.toMap().ifEmpty { null }
        } catch (e: Throwable) {
            // Returning null here still lets the conversation overrides reach the caller.
            owLogger.e("Failed to parse standalone UI kit overrides", exception = e)
            null
        }
    }
}
