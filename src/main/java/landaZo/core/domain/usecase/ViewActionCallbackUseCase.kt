/*
 * Forwards view-action notifications to LandaZoSdkManager for the OW-typed API, while the SP-typed
 * execute and invoke accept calls and do nothing.
 */
package landaZo.core.domain.usecase

import landaZo.common.api.callbacks.OWViewActionCallbackType
import landaZo.common.api.model.OWSourceType
import landaZo.common.api.model.toViewSourceType
import landaZo.core.LandaZoSdkManager
import landaZo.common.SPViewActionCallbackType
import landaZo.common.SPViewSourceType

internal class ViewActionCallbackUseCase(
    private val sdkManager: LandaZoSdkManager
) {

    /**
     * When toViewSourceType() gives null, the manager is never called and notify returns null.
     */
    fun notify(viewActionType: OWViewActionCallbackType, source: OWSourceType): Unit? =
        source.toViewSourceType()?.let { viewSourceType ->
            sdkManager.callViewActionCallback(viewActionType, viewSourceType)
        }

    /** The older screens' form. The core SDK hands view actions to no host callback (see callViewActionCallback). */
    @Suppress("UNUSED_PARAMETER")
    fun execute(viewActionType: SPViewActionCallbackType, source: SPViewSourceType) = Unit

    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(viewActionType: SPViewActionCallbackType, source: SPViewSourceType) = execute(viewActionType, source)
}
