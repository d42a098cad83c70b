/*
 * Wraps a set of test versions so they travel as one parcelable.
 */
package landaZo.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AbTestVersions(val abTestVersionsData: Set<AbTestVersionData>) : Parcelable
