/*
 * Maps AppSettings to and from the layout of AppSettingsSurrogate and reuses that class's
 * descriptor. Decoding reads a whole surrogate and keeps only the constructor fields, turning 1/0
 * integers into booleans. Encoding copies every field, internal ones included, into a surrogate.
 * It then writes the surrogate's elements by index and leaves out null optionals.
 */
package com.quadator.connatixplayersdk.external.models

import com.quadator.connatixplayersdk.internal.models.GDPRInfo
import com.quadator.connatixplayersdk.internal.models.GPPInfo
import com.quadator.connatixplayersdk.internal.models.TCFInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AppSettingsSerializer : KSerializer<AppSettings> {

  /**
   * The element indexes 0 to 16 used in serialize refer to this descriptor, so they must follow
   * the surrogate's property order.
   */
  override val descriptor: SerialDescriptor = AppSettingsSurrogate.serializer().descriptor

  override fun deserialize(decoder: Decoder): AppSettings {
    val surrogate = decoder.decodeSerializableValue(AppSettingsSurrogate.serializer())

    // Only exactly 1 yields true, so 0, 2 or -1 all give false. Consent, device and connection
    // values are not copied back and stay at AppSettings defaults.
    return AppSettings(
      surrogate.domainURL,
      surrogate.storeURL,
      surrogate.appCategories,
      surrogate.appPrivacyPolicy == 1,
      surrogate.appIsPaid == 1,
      surrogate.appPageURL,
      surrogate.reactNativeSdkVersion,
      surrogate.flutterSdkVersion
    )
  }

  override fun serialize(encoder: Encoder, value: AppSettings) {
    // Positional arguments must match the surrogate constructor order; connectionType is reduced
    // to its value.
    val surrogate = AppSettingsSurrogate(
      value.domainURL,
      value.storeURL,
      value.appCategories,
      if (value.hasPrivacyPolicy) 1 else 0,
      if (value.isPaid) 1 else 0,
      value.appPageURL,
      value.reactNativeSdkVersion,
      value.flutterSdkVersion,
      value.usPrivacyString,
      value.cmp,
      value.tcf,
      value.gpp,
      value.deviceID,
      value.bundleID,
      value.appVersion,
      value.sdkVersion,
      value.connectionType?.value)

    // Elements are written by hand rather than through the surrogate serializer so that null
    // optionals can be left out.
    with(encoder.beginStructure(descriptor)) {
      encodeStringElement(descriptor, 0, surrogate.domainURL)
      encodeStringElement(descriptor, 1, surrogate.storeURL)
      encodeSerializableElement(descriptor, 2, ListSerializer(String.serializer()), surrogate.appCategories)
      encodeIntElement(descriptor, 3, surrogate.appPrivacyPolicy)
      encodeIntElement(descriptor, 4, surrogate.appIsPaid)

      // A null here writes nothing, so the output lacks the key rather than holding null.
      surrogate.appPageURL?.also { encodeStringElement(descriptor, 5, it) }
      surrogate.reactNativeSdkVersion?.also { encodeStringElement(descriptor, 6, it) }
      surrogate.flutterSdkVersion?.also { encodeStringElement(descriptor, 7, it) }
      surrogate.usPrivacyString?.also { encodeStringElement(descriptor, 8, it) }
      encodeSerializableElement(descriptor, 9, GDPRInfo.serializer(), surrogate.cmp)
      encodeSerializableElement(descriptor, 10, TCFInfo.serializer(), surrogate.tcf)
      encodeSerializableElement(descriptor, 11, GPPInfo.serializer(), surrogate.gpp)

      // Unlike its neighbours, deviceID is always written, with null becoming an empty string.
      encodeStringElement(descriptor, 12, surrogate.deviceID ?: "")
      surrogate.bundleID?.also { encodeStringElement(descriptor, 13, it) }
      surrogate.appVersion?.also { encodeStringElement(descriptor, 14, it) }
      surrogate.sdkVersion?.also { encodeStringElement(descriptor, 15, it) }
      surrogate.connectionType?.also { encodeIntElement(descriptor, 16, it.toInt()) }

      // Closes the structure opened above; every element must be written before this call.
      endStructure(descriptor)
    }
  }
}
