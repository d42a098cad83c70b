/*
 * Exposes the layout listener currently held by the SDK manager, which may be null.
 */
package landaZo.core.domain.usecase

import landaZo.common.internal.callbacks.SpotLayoutListener
import landaZo.core.LandaZoSdkManager

internal class GetLayoutListenerUseCase(
    private val sdkManager: LandaZoSdkManager
) {

    fun execute(): SpotLayoutListener? = sdkManager.layoutListener
}
