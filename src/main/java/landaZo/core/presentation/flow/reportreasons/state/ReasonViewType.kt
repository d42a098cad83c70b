package landaZo.core.presentation.flow.reportreasons.state

/**
 * How a reason row shows: a title with its description (comment reports) or a title alone
 * (appeals).
 */
enum class ReasonViewType {
    TitleWithDescription,
    Title,
}
