/*
 * Resolves view model creation extras in order: the producer's result, then the owner's default
 * extras, then Empty.
 */
package landaZo.core.presentation.flow.preconversation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class PreConversationViewModelExtrasFallback (
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {
    /**
     * The owner is resolved only when the producer is missing or yields null, and the safe cast
     * yields Empty for owners without a default factory.
     */
    override fun invoke(): CreationExtras = this.extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
