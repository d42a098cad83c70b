package landaZo.core.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper so the reported comment (and its thread parent) can be passed in a Bundle or Intent.
 */
@Parcelize
data class ReportReasonsInfo(val messageId: String, val parentId: String? = null) : Parcelable
