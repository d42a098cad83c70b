/*
 * Exposes a comment view model only through its outputs property.
 */
package landaZo.core.domain.viewmodels

internal interface CommentViewModeling {
    val outputs: CommentViewModelingOutputs
}
