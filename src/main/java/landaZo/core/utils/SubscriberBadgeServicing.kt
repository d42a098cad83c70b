/*
 * Contract for turning a badge configuration into an image address.
 */
package landaZo.core.utils

import landaZo.core.domain.model.OWSubscriberBadgeConfiguration

internal interface SubscriberBadgeServicing {
    fun getBadgeUrl(config: OWSubscriberBadgeConfiguration): String
}
