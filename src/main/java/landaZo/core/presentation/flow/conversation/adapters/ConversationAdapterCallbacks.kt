/*
 * Names the function types of the conversation list's callbacks, so the adapter config and its
 * view holders share one signature for each.
 */
package landaZo.core.presentation.flow.conversation.adapters

import android.view.View
import landaZo.common.api.model.CustomizableViewType
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.presentation.model.ItemAction
import landaZo.core.view.rankview.CommentStyle

// The callbacks of ConversationAdapter.AdapterConfig, in the forms its view holders' Fields take.
internal typealias OnItemActionCallback = (ItemAction) -> Unit
/**
 * The result is nullable, so callers must handle a label with no config.
 */
internal typealias GetCommentLabelConfig = (CommentLabels) -> CommentLabelConfig?
internal typealias GetTranslationTextOverrides = () -> Map<TranslationTextOverrides, String>?
internal typealias GetCommentStyle = () -> CommentStyle
/**
 * Nullable, so callers must handle a missing value alongside true and false.
 */
internal typealias GetDisableOnlineDotIndicator = () -> Boolean?
internal typealias CustomViewCallback = (View, CustomizableViewType) -> Unit
