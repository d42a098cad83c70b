/*
 * Combines a community question model and a guidelines style into one Pair, model first and style
 * second.
 */
package landaZo.core.presentation.flow.preconversation

import kotlin.Pair
import landaZo.common.api.model.settings.conversation.style.OWCommunityGuidelinesStyle

internal fun pairCommunityQuestionWithStyle(
    model: CommunityQuestionModel,
    style: OWCommunityGuidelinesStyle,
) = Pair(model, style)
