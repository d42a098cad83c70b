/*
 * Supplies creation extras for building the view model, and prefers a caller-given producer over
 * the owner's defaults.
 */
package landaZo.core.presentation.flow.preconversation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class PreConversationViewModelExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {
    /**
     * A missing producer and a producer that returns null both fall through. Only then is the lazy
     * owner resolved, and its default extras are used if it has a default factory, else Empty.
     */
    override fun invoke(): CreationExtras = this.extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->

            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
