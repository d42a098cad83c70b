/*
 * Enumerates the text states a post button can take, including a loading state.
 */
package landaZo.core.view

internal enum class PostButtonText {
    Post,
    Update,
    SignUpToPost,
    PostAnyway,
    Loading
}
