/*
 * Enumerates three styles; Regular and Compact conversation styles pick the matching case.
 */
package landaZo.common.api.model.settings.conversation.style

enum class OWCommunityQuestionsStyle {
    None,
    Regular,
    Compact,
}
