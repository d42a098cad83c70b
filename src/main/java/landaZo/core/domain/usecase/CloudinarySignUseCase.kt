/*
 * Asks the comment repository to sign a Cloudinary request for a post and returns its nullable
 * string result.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase

internal class CloudinarySignUseCase(private val commentRepository: CommentRepository) :
    BaseUseCase<CloudinarySignUseCase.InParams, String?>() {

    override suspend fun execute(params: InParams): String? {
        // A null result is passed straight back, with no error wrapping here.
        return commentRepository.cloudinarySign(
            params.postId,
            params.cloudinarySignRequest
        )
    }

    internal class InParams(
        val postId: String,
        val cloudinarySignRequest: CloudinaryLoginRequest
    )
}
