/*
 * Names three community guidelines styles: None, Regular and Compact.
 */
package landaZo.common.api.model.settings.conversation.style

enum class OWCommunityGuidelinesStyle {
    None,
    Regular,
    Compact,
}
