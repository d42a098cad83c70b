/*
 * Copies the conversation options and the OWManager's UI, helper and analytics settings into
 * crash-system tags through CrashSystemManager, so reports carry the configuration in use. Eight
 * tags are passed together as one list. The section and sort-option tags are passed only when
 * their values are non-empty. The initial-sort and custom-BI-data tags are always passed
 * afterwards.
 */
package landaZo.core.crashsystem

import landaZo.common.api.OWManager
import landaZo.core.ConversationOptions
import landaZo.core.utils.getCommentCreationStyle
import landaZo.core.utils.getConversationStyle
import landaZo.core.utils.getPreConversationStyle

internal object CrashSystemHelper {

    fun setConversationOptionsTags(owManager: OWManager, options: ConversationOptions) {
        val articleSettings = options.articleSettings
        // takeIf turns an empty section into null, so the later null check skips both a missing
        // section and an empty one.
        val articleSection = articleSettings?.additionalSettings?.section.takeIf { !it.isNullOrEmpty() }
        val isReadOnly = articleSettings?.additionalSettings?.readOnlyMode
        val displayArticleHeader = articleSettings?.additionalSettings?.headerStyle
        // Empty text becomes null here, which makes the SortOption tag below be skipped.
        val sortOptionText = owManager.ui.customizations.sorting.sortOptionText.takeIf { it.isNotEmpty() }
        val initialSort = owManager.ui.customizations.sorting.initialSortOption
        val additionalBiData = owManager.analytics.analyticAdditionalInfo.customBIData

        // Calling toString on a null value yields the text "null", so a missing header style or
        // read-only flag is still tagged, with the value "null".
        val tags = listOf(
            CrashSystemTag.ConversationOptionsDisplayArticleHeader(displayArticleHeader.toString()),
            CrashSystemTag.ConversationOptionsReadOnly(isReadOnly.toString()),
            CrashSystemTag.ConversationOptionsPreConversationStyle(
                options.getPreConversationStyle().toString()
            ),
            CrashSystemTag.ConversationOptionsConversationStyle(
                options.getConversationStyle().toString()
            ),
            CrashSystemTag.ConversationOptionsCommentCreationStyle(
                options.getCommentCreationStyle().toString()
            ),
            CrashSystemTag.ConversationOptionsLanguageStrategy(
                owManager.helpers.languageStrategy.toString()
            ),
            CrashSystemTag.ConversationOptionsLocaleStrategy(
                owManager.helpers.localeStrategy.toString()
            ),
            CrashSystemTag.ConversationOptionsViewableMode(options.viewableMode.toString()),
        )
        CrashSystemManager.setTags(tags)
        if (articleSection != null) {
            CrashSystemManager.setTag(CrashSystemTag.ConversationOptionsArticleSection(articleSection))
        }
        if (sortOptionText != null) {
            CrashSystemManager.setTag(CrashSystemTag.ConversationOptionsSortOption(sortOptionText.toString()))
        }
        CrashSystemManager.setTag(
            CrashSystemTag.ConversationOptionsInitialSortOption(
                initialSort.toString()
            )
        )
        // Unlike the section, empty custom BI data still produces a tag: takeIf maps it to null,
        // and toString then gives "null".
        CrashSystemManager.setTag(
            CrashSystemTag.ConversationOptionsCustomBiData(
                additionalBiData.takeIf { it.isNotEmpty() }.toString()
            )
        )
    }
}
