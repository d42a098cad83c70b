package landaZo.core.data.repository

import kotlinx.coroutines.flow.SharedFlow
import landaZo.core.data.local.datasource.SdkStateDataSource

internal class SdkStateRepository(private val sdkStateDataSource: SdkStateDataSource) {

    /**
     * Returns the data source's flow as is; null values reach collectors unchanged.
     */
    fun observeSdkState(): SharedFlow<Boolean?> {
        return sdkStateDataSource.observeSdkState()
    }

    fun disableSdk() {
        return sdkStateDataSource.disableSdk()
    }

    fun enableSdk() {
        return sdkStateDataSource.enableSdk()
    }
}
