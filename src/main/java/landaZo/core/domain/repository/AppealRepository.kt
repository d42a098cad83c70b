/*
 * Suspend contract for submitting, withdrawing and querying an appeal on a post. Only the status
 * query yields a typed value, a String.
 */
package landaZo.core.domain.repository

internal interface AppealRepository {
    suspend fun submitAppeal(
        postId: String,
        message: String,
        messageId: String,
        reason: String
    ): Result<Any>

    suspend fun withdrawAppeal(
        postId: String,
        messageId: String
    ): Result<Any>

    suspend fun loadAppealStatus(
        postId: String
    ): Result<String>
}
