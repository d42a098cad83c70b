package landaZo.common.api.model.customizations

/**
The customization values for comment action buttons color
 */
enum class CommentActionsButtonsColor {
  DEFAULT,
  BRAND_COLOR,
}
