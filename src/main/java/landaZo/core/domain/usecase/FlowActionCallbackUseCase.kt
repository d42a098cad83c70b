/*
 * Forwards a flow action to the SDK manager's callback only when the source maps to a flow source
 * type; otherwise nothing is called and notify returns null.
 */
package landaZo.core.domain.usecase

import landaZo.common.api.callbacks.OWFlowActionCallbackType
import landaZo.common.api.model.OWSourceType
import landaZo.common.api.model.toFlowSourceType
import landaZo.core.LandaZoSdkManager

class FlowActionCallbackUseCase(private val sdkManager: LandaZoSdkManager) {
    fun notify(flowActionType: OWFlowActionCallbackType, source: OWSourceType): Unit? {
        return source.toFlowSourceType()?.let { sdkManager.callFlowActionCallback(flowActionType, it) }
    }
}
