/*
 * Carries the app details a host supplies as constructor properties, plus internal mutable fields
 * for privacy, consent, device and connection data. The annotation routes encoding through
 * AppSettingsSerializer instead of the generated serializer.
 */
package com.quadator.connatixplayersdk.external.models

import com.quadator.connatixplayersdk.external.models.ConnectionType
import com.quadator.connatixplayersdk.internal.models.GDPRInfo
import com.quadator.connatixplayersdk.internal.models.GPPInfo
import com.quadator.connatixplayersdk.internal.models.TCFInfo
import kotlinx.serialization.Serializable

@Serializable(with = AppSettingsSerializer::class)
data class AppSettings(
  val domainURL: String,
  val storeURL: String,
  val appCategories: List<String>,
  val hasPrivacyPolicy: Boolean,
  val isPaid: Boolean,
  val appPageURL: String? = null,
  var reactNativeSdkVersion: String? = null,
  var flutterSdkVersion: String? = null
) {
  /**
   * Body properties sit outside equals, hashCode, toString and copy, so copy() gives these fields
   * back at their defaults.
   */
  internal var connectionType: ConnectionType? = null
  internal var usPrivacyString: String? = null
  internal var cmp: GDPRInfo = GDPRInfo()
  internal var tcf: TCFInfo = TCFInfo()
  internal var gpp: GPPInfo = GPPInfo()
  internal var deviceID: String? = ""
  internal var bundleID: String? = ""
  internal var appVersion: String? = ""
  internal var sdkVersion: String? = ""
}
