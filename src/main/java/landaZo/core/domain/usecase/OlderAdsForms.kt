package landaZo.core.domain.usecase

import landaZo.core.domain.model.AbTestVersionData
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.MobileSdk
import landaZo.core.domain.usecase.configuration.GetConfigUseCase

/*
 * What the older ad use cases read from the spot's config under names the current config model
 * does not have.
 */

/** The A-B test versions the config names: the current config carries none. */
internal fun GetConfigUseCase.getAbTestGroups(): Set<AbTestVersionData> = emptySet()

/** The ads web view variants of the config: the current config carries none. */
internal val MobileSdk.adsWebViewConfig: AdsWebViewConfig?
    get() = null
