package landaZo.common.api.model.settings.commentcreation.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 *
 * This interface enables clients to provide their own view for the accessory view,
 * providing the view type and the layout inflater to the provider implementation
 *
 * */
interface OWAccessoryViewProvider {

    /**
     * call this method to get the actual [View] that will be added to the accessory view area
     *
     * @param viewType the accessory view type
     * @param inflater The [LayoutInflater] that might be used to inflate the view
     * @param parent The root view that the inflated [View] may be attached to
     *
     * @return a [View] that will be used in the accessory view area
     * */
    fun provideView(
        viewType: OWAccessoryViewType,
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View?

}
