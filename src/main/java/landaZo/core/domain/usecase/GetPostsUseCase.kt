/*
 * Loads a user's posts page by page from the profile repository, keeping the cursor and last user
 * id in this instance. getPosts should run first, since getMorePosts pages whichever user it
 * stored; the cursor is never reset, so a getPosts call for another user continues from the
 * current position.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.ProfileRepository
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.Post

internal class GetPostsUseCase(
        private val profileRepository: ProfileRepository
) {
    // members
    private var cursor: Cursor = Cursor(0, 8, true)
    /**
     * Kept from the last getPosts call so getMorePosts pages the same user.
     */
    private var currentUserId: String = ""

    suspend fun getPosts(params: GetPostsUseCase.InParams): LandaZoResponse<List<Post>> {

        currentUserId = params.userId

        return when (val response = profileRepository.getPosts(
            postId = params.postId,
            userId = params.userId,
            cursor = cursor
        )) {
            is LandaZoResponse.Success -> {
                // Only a success advances the cursor; after an error a retry asks for the same
                // page again.
                cursor = response.data.cursor

                LandaZoResponse.Success(response.data.posts)
            }
            is LandaZoResponse.Error -> {

                LandaZoResponse.Error(response.error)
            }
        }
    }

    suspend fun getMorePosts(postId: String): LandaZoResponse<List<Post>>  {

        // Once the last page reported no next page, no further request is made.
        return if (cursor.hasNext) {

            getPosts(InParams(postId = postId, userId = currentUserId))

        } else {

            LandaZoResponse.Error(Exception("hasNext==false -> There is no posts!"))
        }
    }

    class InParams(
        val postId: String,
        val userId: String
    )
}
