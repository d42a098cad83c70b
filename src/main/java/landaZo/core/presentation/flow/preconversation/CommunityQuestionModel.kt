package landaZo.core.presentation.flow.preconversation

import landaZo.common.api.model.settings.conversation.style.OWCommunityQuestionsStyle

/**
 * The community question of the conversation, with the style the widget shows it in.
 */
internal data class CommunityQuestionModel(
    val communityQuestion: String?,
    val questionsStyle: OWCommunityQuestionsStyle,
)
