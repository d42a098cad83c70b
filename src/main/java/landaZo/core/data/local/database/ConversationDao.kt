/*
 * Room access to the conversations table, keyed by matrix_conversation_id. It offers one-shot and
 * observed reads, a REPLACE upsert, and two single-column updates that leave the rest of the row
 * as it is.
 */
package landaZo.core.data.local.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import landaZo.core.data.local.model.entity.ConversationEntity
import landaZo.core.data.remote.model.responses.StarRatingSummaryRemote

@Dao
internal interface ConversationDao {
    /**
     * Returns null when the conversation is not stored. observeById emits null in that case and
     * emits again after each change to the table.
     */
    @Query("SELECT * FROM conversations WHERE matrix_conversation_id = :conversationId")
    suspend fun getById(conversationId: String): ConversationEntity?

    @Query("SELECT * FROM conversations WHERE matrix_conversation_id = :conversationId")
    fun observeById(conversationId: String): Flow<ConversationEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(conversation: ConversationEntity)

    @Query("DELETE FROM conversations")
    suspend fun clearAll()

    /**
     * These updates change no rows when the conversation is not stored; they never insert one.
     */
    @Query("UPDATE conversations SET messages_count = :messagesCount WHERE matrix_conversation_id = :conversationId")
    suspend fun updateMessagesCount(
        conversationId: String,
        messagesCount: Int,
    )

    /**
     * Passing null binds NULL, which clears the stored summary.
     */
    @Query("UPDATE conversations SET summary = :summary WHERE matrix_conversation_id = :conversationId")
    suspend fun updateSummary(
        conversationId: String,
        summary: StarRatingSummaryRemote?,
    )
}
