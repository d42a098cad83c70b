/*
 * Converts analytics data between layers: use-case input params become an event payload, and a
 * recorded analytic event becomes a public BI event. Building the payload copies the input fields
 * across, except that the language and locale strategies are folded into one JSON string, with the
 * language strategy taking precedence. The BI mapping reads the comment IDs and sort options from
 * the payload once, then picks the BI event that matches the event type. Event types that have no
 * mapping yield null. None of these functions keeps state, so they can be called in any order.
 */
package landaZo.core.data.remote.analytics

import landaZo.common.api.model.analytics.OWBIAnalyticEvent
import landaZo.common.language.OWLanguageStrategy
import landaZo.common.locale.OWLocaleStrategy
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.analytics.AnalyticEvent
import landaZo.core.data.remote.model.analytics.AnalyticEventPayload
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.domain.usecase.analytics.SendEventUseCase

/**
 * Each payload field is copied from the input field of the same name, except strategy. If a
 * language strategy is set, its JSON is used even when a locale strategy is also set. The locale
 * JSON is used only when the language strategy is null, and strategy stays null when both are
 * null.
 */
internal fun SendEventUseCase.InParams.toPayload(): AnalyticEventPayload = AnalyticEventPayload(
  commentId = commentId,
  replyToCommentId = replyToCommentId,
  userId = userId,
  source = source,
  numberOfComments = numberOfComments,
  paginationOffset = paginationOffset,
  style = style,
  communityGuidelinesStyle = communityGuidelinesStyle,
  communityQuestionsStyle = communityQuestionsStyle,
  spacing = spacing,
  commentThreadStyle = commentThreadStyle,
  font = font,
  theme = theme,
  initialSort = initialSort,
  currentSort = currentSort,
  previousSort = previousSort,
  selectedSort = selectedSort,
  strategy =
    languageStrategy.toJsonString() ?: localeStrategy.toJsonString(),
  timeInS = timeInS,
  text = text,
  value = value,
)

/**
 * Builds a fixed JSON object shaped as {"use": {"language": ...}}. Device and ServerConfig write
 * fixed words, and Custom inserts the lang value of its language directly into the string.
 */
private fun OWLanguageStrategy?.toJsonString(): String? {
  // This when has no else branch, so it must cover every subtype; adding a new strategy subtype
  // stops compilation here until that subtype gets a JSON form.
  return when (this) {
    is OWLanguageStrategy.Device -> "{\"use\": {\"language\": \"device\"}}"

    is OWLanguageStrategy.Custom -> "{\"use\": {\"language\": \"${this.language.lang}\"}}"
    is OWLanguageStrategy.ServerConfig -> "{\"use\": {\"language\": \"serverConfig\"}}"
    // Null is returned only for a null strategy, so any non-null language strategy always yields a
    // string and the locale fallback in toPayload is skipped.
    null -> null
  }
}

/**
 * Has the same shape as the language form but under a locale key, and the same exhaustiveness rule
 * applies. Custom writes its locale's language property rather than the whole locale.
 */
private fun OWLocaleStrategy?.toJsonString(): String? {
  return when (this) {
    is OWLocaleStrategy.Device -> "{\"use\": {\"locale\": \"device\"}}"

    is OWLocaleStrategy.Custom -> "{\"use\": {\"locale\": \"${this.locale.language}\"}}"
    is OWLocaleStrategy.ServerConfig -> "{\"use\": {\"locale\": \"serverConfig\"}}"
    null -> null
  }
}

internal fun AnalyticEvent.toBIAnalyticEvent(): OWBIAnalyticEvent? {
  // Both IDs are read once and passed unchanged to whichever event needs them; most comment events
  // use commentId.
  val commentId = this.payload.commentId
  val replyToCommentId = this.payload.replyToCommentId
  // with brings OWConversationSortOption into scope as the receiver so its toOWSortOption
  // extension can be called. The let means a missing sort stays null instead of being converted.
  val newSort =
    this.payload.currentSort?.let { with(OWConversationSortOption) { it.toOWSortOption() } }
  val fromSort =
    this.payload.previousSort?.let { with(OWConversationSortOption) { it.toOWSortOption() } }
  val selectedSort =
    this.payload.selectedSort?.let { with(OWConversationSortOption) { it.toOWSortOption() } }

  // Only the types listed here produce a BI event; any other type falls through to else and gives
  // null.
  return when (this.eventName) {
    AnalyticEventType.FULL_CONVERSATION_LOADED -> OWBIAnalyticEvent.FullConversationLoaded
    AnalyticEventType.PRE_CONVERSATION_LOADED -> OWBIAnalyticEvent.PreConversationLoaded
    AnalyticEventType.FULL_CONVERSATION_VIEWED -> OWBIAnalyticEvent.FullConversationViewed
    AnalyticEventType.PRE_CONVERSATION_VIEWED -> OWBIAnalyticEvent.PreConversationViewed
    AnalyticEventType.COMMENT_MENU_CLICKED -> OWBIAnalyticEvent.CommentMenuClicked(commentId)
    AnalyticEventType.COMMENT_MENU_CLOSED -> OWBIAnalyticEvent.CommentMenuClosed(commentId)
    AnalyticEventType.COMMENT_MENU_REPORT_CLICKED ->
      OWBIAnalyticEvent.CommentMenuReportClicked(commentId)
    AnalyticEventType.COMMENT_MENU_DELETE_CLICKED ->
      OWBIAnalyticEvent.CommentMenuDeleteClicked(commentId)
    AnalyticEventType.COMMENT_MENU_CONFIRM_DELETE_CLICKED ->
      OWBIAnalyticEvent.CommentMenuConfirmDeleteClicked(commentId)
    AnalyticEventType.COMMENT_MENU_EDIT_CLICKED ->
      OWBIAnalyticEvent.CommentMenuEditClicked(commentId)
    AnalyticEventType.COMMENT_MENU_MUTE_CLICKED ->
      OWBIAnalyticEvent.CommentMenuMuteClicked(commentId)
    AnalyticEventType.EDIT_COMMENT_CLICKED -> OWBIAnalyticEvent.EditCommentClicked(commentId)
    AnalyticEventType.POST_COMMENT_CLICKED -> OWBIAnalyticEvent.PostCommentClicked
    // Reply events carry replyToCommentId, not commentId, so a payload that sets only commentId
    // gives a PostReplyClicked with whatever replyToCommentId holds.
    AnalyticEventType.POST_REPLY_CLICKED -> OWBIAnalyticEvent.PostReplyClicked(replyToCommentId)
    AnalyticEventType.SIGNUP_TO_POST_CLICKED -> OWBIAnalyticEvent.SignUpToPostClicked
    AnalyticEventType.COMMENT_SHARE_CLICKED -> OWBIAnalyticEvent.CommentShareClicked(commentId)
    AnalyticEventType.COMMENT_READ_MORE_CLICKED ->
      OWBIAnalyticEvent.CommentReadMoreClicked(commentId)
    AnalyticEventType.COMMENT_RANK_UP_BUTTON_CLICKED ->
      OWBIAnalyticEvent.CommentRankUpButtonClicked(commentId)
    AnalyticEventType.COMMENT_RANK_DOWN_BUTTON_CLICKED ->
      OWBIAnalyticEvent.CommentRankDownButtonClicked(commentId)
    AnalyticEventType.COMMENT_RANK_UP_UNDO_BUTTON_CLICKED ->
      OWBIAnalyticEvent.CommentRankUpUndoButtonClicked(commentId)
    AnalyticEventType.COMMENT_RANK_DOWN_UNDO_BUTTON_CLICKED ->
      OWBIAnalyticEvent.CommentRankDownUndoButtonClicked(commentId)
    AnalyticEventType.LOAD_MORE_COMMENTS -> OWBIAnalyticEvent.LoadMoreComments
    AnalyticEventType.LOAD_MORE_REPLIES_CLICKED ->
      OWBIAnalyticEvent.LoadMoreRepliesClicked(commentId)
    AnalyticEventType.HIDE_MORE_REPLIES_CLICKED ->
      OWBIAnalyticEvent.HideMoreRepliesClicked(commentId)
    // Clicked and closed sort events carry the current sort, while SortByChanged carries the
    // previous and selected sorts. For example, a payload with previousSort and selectedSort both
    // set gives SortByChanged(fromSort, selectedSort), and currentSort is ignored for that type.
    AnalyticEventType.SORT_BY_CLICKED -> OWBIAnalyticEvent.SortByClicked(newSort)
    AnalyticEventType.SORT_BY_CLOSED -> OWBIAnalyticEvent.SortByClosed(newSort)
    AnalyticEventType.SORT_BY_CHANGED -> OWBIAnalyticEvent.SortByChanged(fromSort, selectedSort)
    AnalyticEventType.USER_PROFILE_CLICKED -> OWBIAnalyticEvent.UserProfileClicked
    // This is the only mapping that passes the payload's source through.
    AnalyticEventType.MY_PROFILE_CLICKED -> OWBIAnalyticEvent.MyProfileClicked(this.payload.source)
    AnalyticEventType.CREATE_COMMENT_CTA_CLICKED -> OWBIAnalyticEvent.CreateCommentCTAClicked
    AnalyticEventType.REPLY_CLICKED -> OWBIAnalyticEvent.ReplyClicked(replyToCommentId)
    AnalyticEventType.COMMENT_CREATION_CLOSE_PAGE -> OWBIAnalyticEvent.CommentCreationClosePage
    AnalyticEventType.COMMENT_CREATION_LEAVE_PAGE -> OWBIAnalyticEvent.CommentCreationLeavePage
    AnalyticEventType.COMMENT_CREATION_CONTINUE_WRITING ->
      OWBIAnalyticEvent.CommentCreationContinueWriting
    AnalyticEventType.LOGIN_PROMPT_CLICKED -> OWBIAnalyticEvent.LoginPromptClicked
    AnalyticEventType.COMMENT_VIEWED -> OWBIAnalyticEvent.CommentViewed(commentId)
    AnalyticEventType.CAMERA_ICON_CLICKED_OPEN -> OWBIAnalyticEvent.CameraIconClickedOpen
    AnalyticEventType.CAMERA_ICON_CLICKED_TAKE_PHOTO ->
      OWBIAnalyticEvent.CameraIconClickedTakePhoto
    AnalyticEventType.CAMERA_ICON_CLICKED_CHOOSE_FROM_GALLERY ->
      OWBIAnalyticEvent.CameraIconClickedChooseFromGallery
    AnalyticEventType.CAMERA_ICON_CLICKED_CLOSE ->
      OWBIAnalyticEvent.CameraIconClickedClose
    AnalyticEventType.SHOW_MORE_COMMENTS -> OWBIAnalyticEvent.ShowMoreComments
    AnalyticEventType.COMMUNITY_GUIDELINES_LINK_CLICKED ->
      OWBIAnalyticEvent.CommunityGuidelinesLinkClicked
    AnalyticEventType.REPORT_MESSAGE_SUBMIT_SUCCESS -> OWBIAnalyticEvent.ReportMessageSubmitSuccess
      AnalyticEventType.SUPER_REPORT_MESSAGE_SUBMIT_SUCCESS -> OWBIAnalyticEvent.SuperReportMessageSubmitSuccess
    // The BELL_CLICKED type maps to a BI event with a different name, NotificationBellClicked.
    AnalyticEventType.BELL_CLICKED -> OWBIAnalyticEvent.NotificationBellClicked
    AnalyticEventType.NOTIFICATION_FEED_CLOSED -> OWBIAnalyticEvent.NotificationFeedClosed
    AnalyticEventType.NOTIFICATION_VIEWED -> OWBIAnalyticEvent.NotificationViewed
    AnalyticEventType.NOTIFICATION_ITEM_CLICKED -> OWBIAnalyticEvent.NotificationItemClicked
    AnalyticEventType.ERROR_TRY -> OWBIAnalyticEvent.ErrorTry
    // The link, image and gif events read payload.commentId directly, which is the same value as
    // the local commentId.
    AnalyticEventType.COMMENT_LINK_CLICKED ->
      OWBIAnalyticEvent.CommentLinkClicked(this.payload.commentId)
    AnalyticEventType.COMMENT_IMAGE_CLICKED ->
      OWBIAnalyticEvent.CommentImageClicked(this.payload.commentId)
    AnalyticEventType.COMMENT_GIF_CLICKED ->
      OWBIAnalyticEvent.CommentGifClicked(this.payload.commentId)
    AnalyticEventType.MESSAGE_ABANDONED -> OWBIAnalyticEvent.MessageAbandoned
    // NudgeViewed is the only event that uses the payload's value and text, passed in that order.
    AnalyticEventType.NUDGE_VIEWED ->
      OWBIAnalyticEvent.NudgeViewed(this.payload.value, this.payload.text)
    AnalyticEventType.NUDGE_MESSAGE_EDITED -> OWBIAnalyticEvent.NudgeMessageEdited
    AnalyticEventType.POST_ANYWAY_CLICKED -> OWBIAnalyticEvent.PostAnywayClicked
    else -> null
  }
}
