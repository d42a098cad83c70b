/*
 * Returns the view model's translation text overrides, or an empty map when they are null.
 */
package landaZo.core.presentation.flow.preconversation

internal class TranslationTextOverridesProvider(
    private val receiver: Any,
) : () -> Map<*, *> {
    override fun invoke(): Map<*, *> {
        // The receiver must implement PreConversationVMOutputsContract, or this cast throws.
        val viewModel = (receiver as PreConversationVMOutputsContract)
        return viewModel.translationTextOverrides ?: emptyMap<Any, Any>()
    }
}
