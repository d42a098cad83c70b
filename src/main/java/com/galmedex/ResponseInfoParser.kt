/*
 * Reads ad-source and response identifiers out of Google Mobile Ads objects by reflection, so no
 * SDK class is referenced directly. Each parse implementation tries fixed class names. parseClass
 * checks the object's superclass chain for an exact match, then calls getResponseInfo,
 * getResponseId, getLoadedAdapterResponseInfo and three adapter getters, and packs the results
 * into ResponseInfo. Reflection failures are thrown out of parseClass, and the parse
 * implementations catch them, log them and return null.
 */
package com.galmedex

import android.os.Bundle

/**
 * Parser of ads information from any GMA object
 */
abstract class ResponseInfoParser {

	/**
	 * Parse information about ad from GMA object
	 *
	 * @param gmaObject object from Google Mobile Ads SDK
	 */
	abstract fun parse(gmaObject: Any?): ResponseInfo?

	// Parser with specified class name
	fun parseClass(gmaClassName: String, gmaObject: Any): ResponseInfo? {
		// Throws ClassNotFoundException when the SDK class is absent; the parse implementations
		// catch it.
		val neededGmaClass = Class.forName(gmaClassName)

		return if (isClassInHierarchy(neededGmaClass, gmaObject)) {
			GalmedexLogger.debug("Response info parser: $gmaClassName")
			val responseInfo = neededGmaClass.getMethod("getResponseInfo").invoke(gmaObject)
			// invoke returns a platform type, so a null response info throws NullPointerException
			// here, and the callers catch it as Exception.
			val responseInfoClass = responseInfo::class.java

			// Get responseId
			val responseId = responseInfoClass.getMethod("getResponseId").invoke(responseInfo) as String?

			// Get loadedAdapterResponseInfo
			val loadedAdapterResponseInfo = responseInfoClass.getMethod("getLoadedAdapterResponseInfo").invoke(responseInfo)
			// A null adapter response, for example when no adapter loaded, throws here in the same
			// way.
			val adapterClass = loadedAdapterResponseInfo::class.java

			// Get adSourceId, adSourceName and credentials
			val adSourceId = adapterClass.getMethod("getAdSourceId").invoke(loadedAdapterResponseInfo) as String?
			val adSourceName = adapterClass.getMethod("getAdSourceName").invoke(loadedAdapterResponseInfo) as String?
			val credentials = adapterClass.getMethod("getCredentials").invoke(loadedAdapterResponseInfo) as Bundle?

			// Form basic result info
			val result = ResponseInfo(adSourceId, adSourceName, responseId)

			// Add credentials to the result if it exists
			if (credentials != null && credentials.size() > 0) {
				// Joins the entries as comma-separated key:value pairs. For example, keys a=1 and
				// b=2 give "a:1,b:2", in keySet iteration order.
				result.credentials = StringBuilder().let {
					var firstLoop = true
					for (key in credentials.keySet()) {
						if (firstLoop) {
							firstLoop = false
						} else {
							it.append(",")
						}
						it.append(key).append(":").append(credentials[key])
					}
					it.toString()
				}
			}

			result
		} else {
			null
		}
	}

	/**
	 * Only superclasses are compared, by exact class equality; interfaces are not checked. The
	 * walk stops at Object, which is never itself compared.
	 */
	fun isClassInHierarchy(neededGmaClass: Class<*>, gmaObject: Any): Boolean {
		var currentClass: Class<*> = gmaObject.javaClass
		while (currentClass != Any::class.java) {
			if (currentClass == neededGmaClass) {
				return true
			}

			currentClass = currentClass.superclass
		}
		return false
	}

	class ResponseInfo(val adSourceId: String? = null,
							val adSourceName: String? = null,
							val responseId: String? = null,
							var credentials: String? = null)

	/**
	 * Parser for AdManagerAdView and AdView classes
	 */
	object AdManagerResponseParser: ResponseInfoParser() {
		/**
		 * Candidates are tried in array order. If one throws, for example because its class is not
		 * present, the loop moves on to the next, and the first non-null result wins.
		 */
		override fun parse(gmaObject: Any?): ResponseInfo? {
			if (gmaObject == null) {
				return null
			}

			val classesList = arrayOf("com.google.android.gms.ads.admanager.AdManagerAdView",
					"com.google.android.gms.ads.AdView")

			for (gmaClassName in classesList) {
				try {
					val responseInfo = parseClass(gmaClassName, gmaObject)
					if (responseInfo != null) {
						return responseInfo
					}
				} catch (e: Exception) {
					GalmedexLogger.debug("Can't get response info from: $gmaClassName")
				}
			}

			return null
		}
	}

	/**
	 * Parser for InterstitialAd class
	 */
	object InterstitialResponseParser: ResponseInfoParser() {
		/**
		 * Only one class is tried; any failure gives null.
		 */
		override fun parse(gmaObject: Any?): ResponseInfo? {
			if (gmaObject == null) {
				return null
			}

			try {
				val responseInfo = parseClass("com.google.android.gms.ads.interstitial.InterstitialAd", gmaObject)
				if (responseInfo != null) {
					return responseInfo
				}
			} catch (e: Exception) {
				GalmedexLogger.debug("Can't get response info from interstitial")
			}

			return null
		}
	}
}
