/*
 * Maps each initialization args value to a placeholder: the localized reply prompt when the view
 * model's creation type is ReplyTo, otherwise null.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.FlowCollector
import landaZo.common.api.model.OWCommentCreationType
import landaZo.core.R
import landaZo.core.presentation.base.BaseInitializationArgs

internal class ReplyPlaceholderCollector(
    private val collector: FlowCollector<String?>,
    private val vm: CommentCreationVM
) : FlowCollector<BaseInitializationArgs> {
    /**
     * The incoming args are ignored and vm.args is read instead, so every emission gives the same
     * result while the creation type stays the same.
     */
    override suspend fun emit(value: BaseInitializationArgs) {
        collector.emit(
            when (vm.args.creationType) {
                is OWCommentCreationType.ReplyTo -> vm.resourceProvider.getString(R.string.landazo_core_type_your_reply)
                else -> null
            }
        )
    }
}
