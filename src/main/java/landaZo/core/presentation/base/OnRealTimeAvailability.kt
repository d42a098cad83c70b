/*
 * Posts a real-time availability to the view model's observers and also stores it as the
 * config-derived value.
 */
package landaZo.core.presentation.base

import landaZo.core.domain.model.RealTimeAvailability

private suspend fun BaseConversationViewModel<*>.onRealTimeAvailability(availability: RealTimeAvailability) {
    _realTimeAvailabilityLiveData.postValue(availability)
    realTimeAvailabilityFromConfig = availability
}
