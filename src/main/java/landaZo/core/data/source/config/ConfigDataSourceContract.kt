/*
 * Declares config storage in two halves. Remote fetches a Config for a spot id and a post id,
 * either of which may be null. Local saves the Config and reads it back.
 */
package landaZo.core.data.source.config

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.LandaZoBaseDataSource
import landaZo.core.domain.model.config.Config

internal interface ConfigDataSourceContract {
    interface Remote : LandaZoBaseDataSource {

        suspend fun fetchConfig(spotId: String?, postId: String?): LandaZoResponse<Config?>
    }

    interface Local {

        suspend fun saveConfig(config: Config?)

        /**
         * Unlike saveConfig, this getter does not suspend, so reads can happen outside a
         * coroutine.
         */
        fun getConfig(): Config?
    }
}
