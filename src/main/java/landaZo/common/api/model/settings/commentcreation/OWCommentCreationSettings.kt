package landaZo.common.api.model.settings.commentcreation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import landaZo.common.api.model.settings.commentcreation.styles.OWCommentCreationStyle

/**
 * Settings for how a new comment should be created.
 */
@Parcelize
data class OWCommentCreationSettings(
    /**
     * The comment creation style, [OWCommentCreationStyle.Floating] by default.
     * */
    val commentCreationStyle: OWCommentCreationStyle = OWCommentCreationStyle.Floating
) : Parcelable
