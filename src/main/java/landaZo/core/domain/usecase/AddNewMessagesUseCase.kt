/*
 * Asks the comment repository to add a post's new comments locally, nothing more.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.CommentRepository

internal class AddNewMessagesUseCase constructor(private val commentRepository: CommentRepository) {

    fun execute(postId: String) {
        commentRepository.addNewCommentsLocally(postId)
    }
}
