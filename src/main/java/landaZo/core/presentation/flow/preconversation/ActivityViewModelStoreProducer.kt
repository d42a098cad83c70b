/*
 * Returns the hosting activity's ViewModelStore, so ViewModels created through it belong to the
 * activity rather than the fragment.
 */
package landaZo.core.presentation.flow.preconversation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
