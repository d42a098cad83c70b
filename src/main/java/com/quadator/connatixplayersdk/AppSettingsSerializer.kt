/*
 * Converts AppSettings to and from a surrogate form in which the hasPrivacyPolicy and paid flags
 * travel as integers and connectionType travels as its value. Serializing builds the surrogate and
 * writes its elements one by one against the surrogate's descriptor. Deserializing lets the
 * surrogate's generated serializer read the input and then maps the surrogate back.
 */
package com.quadator.connatixplayersdk

import com.quadator.connatixplayersdk.external.models.AppSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for AppSettings that handles boolean-to-integer conversion.
 * 
 * Boolean properties hasPrivacyPolicy and paid are converted
 * to integers (0 or 1).
 */
object AppSettingsSerializer : KSerializer<AppSettings> {
    private val surrogateSerializer = AppSettingsSurrogate.serializer()
    /**
     * The element indices used in serialize are positions in this descriptor, so they must follow
     * the surrogate's property order.
     */
    override val descriptor: SerialDescriptor = surrogateSerializer.descriptor
    
    override fun serialize(encoder: Encoder, value: AppSettings) {
        // Flags become 1 for true and 0 for false; connectionType stays null when unset and
        // otherwise becomes its value.
        val surrogate = AppSettingsSurrogate(
            domainURL = value.domainURL,
            storeURL = value.storeURL,
            appCategories = value.appCategories,
            hasPrivacyPolicy = if (value.hasPrivacyPolicy) 1 else 0,
            paid = if (value.isPaid) 1 else 0,
            appPageURL = value.appPageURL,
            useContentOnlyDomain = value.useContentOnlyDomain,
            usPrivacyString = value.usPrivacyString,
            cmp = value.cmp,
            tcf = value.tcf,
            gpp = value.gpp,
            deviceID = value.deviceID,
            bundleID = value.bundleID,
            appVersion = value.appVersion,
            sdkVersion = value.sdkVersion,
            reactNativeSdkVersion = value.reactNativeSdkVersion,
            flutterSdkVersion = value.flutterSdkVersion,
            connectionType = value.connectionType?.value
        )
        // Writing each element by hand lets a null optional value be skipped instead of being
        // written as null.
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, surrogate.domainURL)
        composite.encodeStringElement(descriptor, 1, surrogate.storeURL)
        // appCategories is a list of strings, so it needs a list serializer rather than a
        // primitive encode call.
        composite.encodeSerializableElement(descriptor, 2, ListSerializer(String.serializer()), surrogate.appCategories)
        composite.encodeIntElement(descriptor, 3, surrogate.hasPrivacyPolicy)
        composite.encodeIntElement(descriptor, 4, surrogate.paid)
        composite.encodeStringElement(descriptor, 5, surrogate.appPageURL)
        // Optional elements are only written when present
        surrogate.useContentOnlyDomain?.let { composite.encodeBooleanElement(descriptor, 6, it) }
        surrogate.usPrivacyString?.let { composite.encodeStringElement(descriptor, 7, it) }
        // Unlike the optional elements, cmp, tcf and gpp are always written, each through its own
        // serializer.
        composite.encodeSerializableElement(descriptor, 8, CmpInfo.serializer(), surrogate.cmp)
        composite.encodeSerializableElement(descriptor, 9, TcfInfo.serializer(), surrogate.tcf)
        composite.encodeSerializableElement(descriptor, 10, GppInfo.serializer(), surrogate.gpp)
        surrogate.deviceID?.let { composite.encodeStringElement(descriptor, 11, it) }
        surrogate.bundleID?.let { composite.encodeStringElement(descriptor, 12, it) }
        surrogate.appVersion?.let { composite.encodeStringElement(descriptor, 13, it) }
        surrogate.sdkVersion?.let { composite.encodeStringElement(descriptor, 14, it) }
        surrogate.reactNativeSdkVersion?.let { composite.encodeStringElement(descriptor, 15, it) }
        surrogate.flutterSdkVersion?.let { composite.encodeStringElement(descriptor, 16, it) }
        // connectionType goes out as the integer taken from the enum, at index 17, the last
        // element.
        surrogate.connectionType?.let { composite.encodeIntElement(descriptor, 17, it) }
        composite.endStructure(descriptor)
    }
    
    /**
     * The same surrogate descriptor drives reading, so the element layout read here matches the
     * one serialize writes.
     */
    override fun deserialize(decoder: Decoder): AppSettings {
        val surrogate = decoder.decodeSerializableValue(surrogateSerializer)
        // Only the value 1 maps to true: a flag read as 0 or as 2 gives false.
        return AppSettings(
            domainURL = surrogate.domainURL,
            storeURL = surrogate.storeURL,
            appCategories = surrogate.appCategories,
            hasPrivacyPolicy = surrogate.hasPrivacyPolicy == 1,
            isPaid = surrogate.paid == 1,
            appPageURL = surrogate.appPageURL,
            useContentOnlyDomain = surrogate.useContentOnlyDomain
        )
    }
}
