/*
 * Supplies creation extras for a view model. The given producer wins, then the owner's default
 * extras if the owner has a default factory, and otherwise empty extras. The lazy owner is read
 * only when the producer is absent or returns null.
 */
package landaZo.core.presentation.flow.conversation.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ConversationFragmentViewModelExtras9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
