/*
 * Holds whether the SDK is enabled as a hot stream that replays the latest state to each new
 * collector, starting as Enabled.
 */
package landaZo.core.data.local.datasource

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import landaZo.core.domain.model.SdkState

internal class SdkStateDataSource {
    /**
     * With replay = 1, the initial tryEmit in init is buffered even before any collector exists.
     */
    private val sdkEnabledState = MutableSharedFlow<SdkState>(replay = 1)

    init {
        sdkEnabledState.tryEmit(SdkState.Enabled)
    }

    fun disableSdk() {
        sdkEnabledState.tryEmit(SdkState.Disabled)
    }

    fun enableSdk() {
        sdkEnabledState.tryEmit(SdkState.Enabled)
    }

    fun observeSdkState(): SharedFlow<SdkState> = sdkEnabledState
}
