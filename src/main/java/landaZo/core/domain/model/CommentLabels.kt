/*
 * Carries an optional section and optional list of label id strings, serializable and parcelable;
 * either field may be null.
 */
package landaZo.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class CommentLabels(
    val section: String?,
    val ids: List<String>?
) : Parcelable
