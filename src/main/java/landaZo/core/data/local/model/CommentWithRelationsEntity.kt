/*
 * Room result shape that loads a comment with its author, its parent comment, the parent author's
 * userName and optional embedded view state.
 */
package landaZo.core.data.local.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import landaZo.core.data.local.model.entity.CommentEntity
import landaZo.core.data.local.model.entity.UserEntity

data class CommentWithRelationsEntity(
    @Embedded
    val comment: CommentEntity,

    @Relation(
        parentColumn = "userId",
        entityColumn = "id"
    )
    val user: UserEntity?,

    @Relation(
        parentColumn = "parentId",
        entityColumn = "id"
    )
    private val parentComment: CommentEntity?,

    @Relation(
        parentColumn = "parentId",
        entityColumn = "id",
        entity = UserEntity::class,
        associateBy = Junction(
            value = CommentEntity::class,
            parentColumn = "id",
            entityColumn = "userId"
        ),
        projection = ["userName"]
    )
    val parentUserName: String?,

    @Embedded
    val viewState: CommentEmbeddedViewState?
)
