package com.quadator.connatixplayersdk.external

import kotlinx.serialization.Serializable

//This class below is used to facilitate serialization of endAdBreakPolicy of type int to enum EndAdBreakPolicy
@Serializable
internal data class OutstreamSettingsSurrogate(val endAdBreakPolicy: Int)
