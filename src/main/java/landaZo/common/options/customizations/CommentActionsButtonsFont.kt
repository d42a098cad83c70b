package landaZo.common.options.customizations

/**
The customization values for comment action buttons font style
 */
enum class CommentActionsButtonsFont {
  DEFAULT,
  SEMI_BOLD,
}
