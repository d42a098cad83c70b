package landaZo.core.presentation.flow.clarity.appeal

/**
 * Whether a rejected comment can be appealed: not offered, being checked, available, already
 * appealed, or unknown for want of a connection.
 */
enum class AppealStatus {
    None,
    Loading,
    Available,
    AlreadyAppealed,
    InternetError,
}
