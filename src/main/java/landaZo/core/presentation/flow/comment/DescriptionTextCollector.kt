/*
 * Replaces each presence flag with the description text the view model returns for it, which may
 * be null.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.FlowCollector

internal class DescriptionTextCollector(
    private val collector: FlowCollector<String?>,
    private val vm: CommentCreationVM
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(vm.getDescriptionText(value))
    }
}
