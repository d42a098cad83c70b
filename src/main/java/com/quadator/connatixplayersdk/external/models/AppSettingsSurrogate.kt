/*
 * Serializable settings record: five required app fields, plus optional version fields, mutable
 * privacy-consent objects and device details that start from defaults and can be filled in after
 * construction.
 */
package com.quadator.connatixplayersdk.external.models

import com.quadator.connatixplayersdk.internal.models.GDPRInfo
import com.quadator.connatixplayersdk.internal.models.GPPInfo
import com.quadator.connatixplayersdk.internal.models.TCFInfo
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the five required fields is missing, and fields left out of the input
 * take these defaults. Defaulted values are left out of encoded output unless the format is set to
 * encode defaults.
 */
@Serializable
internal data class AppSettingsSurrogate(
    val domainURL: String,
    val storeURL: String,
    val appCategories: List<String>,
    val appPrivacyPolicy: Int,
    val appIsPaid: Int,
    val appPageURL: String? = null,
    val reactNativeSdkVersion: String? = null,
    val flutterSdkVersion: String? = null,
    var usPrivacyString: String? = null,
    var cmp: GDPRInfo = GDPRInfo(),
    var tcf: TCFInfo = TCFInfo(),
    var gpp: GPPInfo = GPPInfo(),
    var deviceID: String? = "",
    var bundleID: String? = "",
    var appVersion: String? = "",
    var sdkVersion: String? = "",
    var connectionType: Int? = null
)
