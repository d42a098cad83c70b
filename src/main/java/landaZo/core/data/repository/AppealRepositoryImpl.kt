/*
 * Handles comment appeals for a post: checking eligibility, listing appeal reasons and sending an
 * appeal. Each remote call runs through the performRequest helper inherited from BaseRepository.
 */
package landaZo.core.data.repository

import landaZo.core.data.remote.model.requests.AppealRequest
import landaZo.core.data.source.appeal.AppealRemoteDataSource
import landaZo.core.domain.repository.AppealRepository
import landaZo.core.sample.data.repositories.BaseRepository

class AppealRepositoryImpl(
  private val appealRemoteDataSource: AppealRemoteDataSource
) : BaseRepository(), AppealRepository {

  override suspend fun isEligibleToAppeal(postId: String, commentId: String) =
    performRequest { appealRemoteDataSource.fetchAppealMessage(postId, commentId) }

  override suspend fun getAppealOptions(postId: String) =
    performRequest { appealRemoteDataSource.fetchAppealReasons(postId) }

  override suspend fun postCommentAppeal(
    postId: String,
    commentId: String,
    reasonId: String,
    description: String
  ) =
    performRequest {
      // The appeal fields are packed positionally into an AppealRequest in the order commentId,
      // reasonId, description, while postId is passed separately.
      appealRemoteDataSource.sendAppeal(
        postId,
        AppealRequest(
          commentId,
          reasonId,
          description
        )
      )
    }
}
