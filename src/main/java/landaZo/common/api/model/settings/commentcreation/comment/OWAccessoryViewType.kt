/*
 * Parcelable accessory view kinds, None or BottomToolbar, that OWAccessoryViewProvider.provideView
 * receives as its viewType.
 */
package landaZo.common.api.model.settings.commentcreation.comment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OWAccessoryViewType : Parcelable {

    @Parcelize
    data object None : OWAccessoryViewType()

    @Parcelize
    data object BottomToolbar : OWAccessoryViewType()

    companion object
}
