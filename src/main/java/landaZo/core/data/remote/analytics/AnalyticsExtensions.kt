/*
 * Forwards an analytic event type and its configuration params to the SDK manager singleton, with
 * empty params by default.
 */
package landaZo.core.data.remote.analytics

import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.analytics.AnalyticEventType

internal fun sendEvent(
  type: AnalyticEventType,
  params: OWConfigurationEventParams = OWConfigurationEventParams()
) = LandaZoSdkManager.getInstance().sendEvent(type, params)
