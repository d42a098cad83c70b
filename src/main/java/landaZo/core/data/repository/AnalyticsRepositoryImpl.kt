/*
 * Forwards analytics and error events for a post to the remote data source, and logs only the
 * events the remote call reports as sent.
 */
package landaZo.core.data.repository

import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.model.Event
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource
import landaZo.core.domain.model.ErrorEvent
import landaZo.core.domain.repository.AnalyticsRepository
import landaZo.core.utils.logger.OWLogger

class AnalyticsRepositoryImpl(
  private val analyticsRemoteDataSource: AnalyticsRemoteDataSource
) : AnalyticsRepository {

  override suspend fun sendEvent(
    postId: String,
    event: Event,
    type: AnalyticsEventType
  ) =
    analyticsRemoteDataSource.sendEvent(postId = postId, event = event).also {
      // Logging happens only on Success; the response is returned to the caller whether it
      // succeeded or not.
      if (it is LandaZoResponse.Success) OWLogger.log("BI-Events $event")
    }

  override suspend fun trackError(
    postId: String,
    event: ErrorEvent
  ) {
    // The result of sendErrorEvent is discarded, so callers get no signal of success or failure.
    analyticsRemoteDataSource.sendErrorEvent(postId, event)
  }
}
