package landaZo.core.domain.model

/**
 * The texts a spot may override per language in its config.
 */
enum class TranslationTextOverrides {
    USER_BADGES_ADMIN,
    USER_BADGES_MODERATOR,
    USER_BADGES_COMMUNITY_MODERATOR,
    USER_BADGES_JOURNALIST,
    REPORT_SUBMITTED_TITLE,
    REPORT_SUBMITTED_DESCRIPTION,
    REPORT_SUBMITTED_STANDARD_DESCRIPTION,
    REPORT_SUBMITTED_BUTTON
}
