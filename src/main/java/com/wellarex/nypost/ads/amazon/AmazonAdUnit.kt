/*
 * Extends DFPAdUnit with an optional, Serializable holder for the Android slot ID that Amazon
 * requests use.
 */
package com.wellarex.nypost.ads.amazon

import com.sylavel.ads.google.adunits.DFPAdUnit
import java.io.Serializable

class AmazonAdUnit : DFPAdUnit() {
    class SlotUUIDs : Serializable {
        var android: String? = null
    }

    var slotUUIDs: SlotUUIDs? = null

    companion object {
        const val NAME = "amazon"
    }
}
