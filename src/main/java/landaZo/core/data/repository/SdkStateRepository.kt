/*
 * Enables, disables and observes the SDK state by delegating each call to the state data source.
 * The repository holds no state of its own.
 */
package landaZo.core.data.repository

import kotlinx.coroutines.flow.SharedFlow
import landaZo.core.data.local.datasource.SdkStateDataSource
import landaZo.core.domain.model.SdkState

internal class SdkStateRepository(private val sdkStateDataSource: SdkStateDataSource) {

    /**
     * Returns the data source's flow as is.
     */
    fun observeSdkState(): SharedFlow<SdkState> {
        return sdkStateDataSource.observeSdkState()
    }

    fun disableSdk() {
        return sdkStateDataSource.disableSdk()
    }

    fun enableSdk() {
        return sdkStateDataSource.enableSdk()
    }
}
