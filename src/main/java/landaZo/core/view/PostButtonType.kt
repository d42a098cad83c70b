package landaZo.core.view

/**
 * What the post button shows: one of its labels, the progress bar alone (Loading), or nothing.
 */
enum class PostButtonType {
    Post,
    Update,
    SignUpToPost,
    PostAnyway,
    Loading,
    None,
}
