/*
 * Holds a test's name and version, both nullable; data-class equality lets sets of these be
 * compared.
 */
package landaZo.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AbTestVersionData(val testName: String?, val version: String?) : Parcelable
