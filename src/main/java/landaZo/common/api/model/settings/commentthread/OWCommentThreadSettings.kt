/*
 * Parcelable comment thread settings holding one flag, pull-to-refresh, which defaults to enabled.
 */
package landaZo.common.api.model.settings.commentthread

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class OWCommentThreadSettings @JvmOverloads constructor(
    val allowPullToRefresh: Boolean = true,
) : Parcelable
