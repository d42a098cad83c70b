/*
 * Supplies ViewModel creation extras for a fragment: the given producer's result when there is
 * one, otherwise the hosting activity's default extras.
 */
package landaZo.core.presentation.flow.preconversation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = function
        if (producer != null) {
            val extras = producer()
            if (extras != null) {
                return extras
            }
        }
        // Reached when no producer was passed or it returned null; requireActivity throws if the
        // fragment is not attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
