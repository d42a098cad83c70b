/*
 * Outstream settings whose policy is serialized as an integer via OutstreamSettingsSerializer.
 */
package com.quadator.connatixplayersdk.external

import kotlinx.serialization.Serializable

@Serializable(with = OutstreamSettingsSerializer::class)
public data class OutstreamSettings(val endAdBreakPolicy: EndAdBreakPolicy)
