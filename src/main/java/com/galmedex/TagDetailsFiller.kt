/*
 * Fills blank GalmedexTagDetails fields from a parsed GMA response and leaves values set by the
 * user untouched. adSourceId goes to creativeId, adSourceName to campaignId, credentials to
 * advertiserId and responseId to lineItemId.
 */
package com.galmedex

import com.galmedex.api.AdViewConfiguration
import com.galmedex.api.GalmedexTagDetails

/**
 * Fills ad tag details with information parsed from a GMA object
 */
object TagDetailsFiller {
	fun fillTagDetails(gmaObject: Any?, adViewConfiguration: AdViewConfiguration, parser: ResponseInfoParser) {

		// Check data from GMA
		if (gmaObject == null) {
			GalmedexLogger.debug("ResponseInfoParser: Skipped. GMA object is null.")
			return
		}

		// Check if data has been set by user
		val creativeId = adViewConfiguration.tagDetails?.creativeId ?: ""
		val campaignId = adViewConfiguration.tagDetails?.campaignId ?: ""
		val advertiserId = adViewConfiguration.tagDetails?.advertiserId ?: ""
		val lineItemId = adViewConfiguration.tagDetails?.lineItemId ?: ""
		// Parsing is skipped only when all four fields are set; otherwise only the blank ones are
		// filled.
		if (creativeId.isNotBlank() &&
				campaignId.isNotBlank() &&
				advertiserId.isNotBlank() &&
				lineItemId.isNotBlank()) {
			GalmedexLogger.debug("ResponseInfoParser: Skipped. Fields already set by user.")
			return
		}

		// Catch info from GMA
		val info = parser.parse(gmaObject) ?: return

		// Put info from GMA
		val tagDetails = if (adViewConfiguration.tagDetails == null) {
			// Stored on the configuration, so buildScript later reads these details.
			val newTagDetails = GalmedexTagDetails(adViewConfiguration.adUnitId)
			adViewConfiguration.tagDetails = newTagDetails
			newTagDetails
		} else {
			adViewConfiguration.tagDetails ?: return
		}
		// A field is written only when it is blank and the parsed value is not; both tests are
		// needed to keep user values and avoid writing blanks.
		if (tagDetails.creativeId.isBlank() && !info.adSourceId.isNullOrBlank()) {
			tagDetails.creativeId = info.adSourceId ?: ""
		}
		if (tagDetails.campaignId.isBlank() && !info.adSourceName.isNullOrBlank()) {
			tagDetails.campaignId = info.adSourceName ?: ""
		}
		if (tagDetails.advertiserId.isBlank() && !info.credentials.isNullOrBlank()) {
			tagDetails.advertiserId = info.credentials ?: ""
		}
		if (tagDetails.lineItemId.isBlank() && !info.responseId.isNullOrBlank()) {
			tagDetails.lineItemId = info.responseId ?: ""
		}
		GalmedexLogger.debug("ResponseInfoParser: '${info.adSourceId}', '${info.responseId}', '${info.adSourceName}', '${info.credentials}'")
	}
}
