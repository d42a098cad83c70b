package landaZo.common.api.model.customizations

/**
The customization values for comment action buttons font style
 */
enum class CommentActionsButtonsFont {
  DEFAULT,
  SEMI_BOLD,
}
