package landaZo.core.presentation.flow.comment.floating

// Holds a reference to the fragment
internal class CommentCreationFragmentRef(
    val fragment: FloatingCommentCreationFragment,
)
