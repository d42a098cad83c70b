package landaZo.core.domain.services.auth

/**
 * The actions that may need a signed-in user.
 */
enum class OWUserAction {
    Commenting,
    DeletingComment,
    EditingComment,
    MutingUser,
    ReportingComment,
    SharingComment,
    ViewingProfile,
    ViewingSelfProfile,
    VotingComment
}
