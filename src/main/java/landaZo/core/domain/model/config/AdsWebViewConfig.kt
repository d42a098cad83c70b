/*
 * Carries four optional ad web view entries across an Android Parcel. For each slot in the order
 * A, B, C, D, writeToParcel writes an int marker and then, only if the slot is present, that
 * entry's own fields. createFromParcel reads the markers in the same order and hands each present
 * entry to AdsWebViewData's creator. The writer and the reader must stay in lockstep, because
 * nothing in the stream labels which slot a value belongs to.
 */
package landaZo.core.domain.model.config

import android.os.Parcel
import android.os.Parcelable

data class AdsWebViewConfig(
    val adsWebViewA: AdsWebViewData?,
    val adsWebViewB: AdsWebViewData?,
    val adsWebViewC: AdsWebViewData?,
    val adsWebViewD: AdsWebViewData?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // A 0 marker stands for null, so the reader knows to skip the entry's fields; for example,
        // a config with only B set writes 0, 1, B's three strings, 0, 0.
        if (adsWebViewA == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The entry is written inline rather than through writeParcelable, so no class name is
            // stored and the reader must call AdsWebViewData's creator directly.
            adsWebViewA.writeToParcel(parcel, flags)
        }

        if (adsWebViewB == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adsWebViewB.writeToParcel(parcel, flags)
        }

        if (adsWebViewC == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adsWebViewC.writeToParcel(parcel, flags)
        }

        if (adsWebViewD == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adsWebViewD.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdsWebViewConfig> {
        /**
         * Kotlin evaluates arguments in their written order, so the markers are read A, B, C, D,
         * which matches the write order.
         */
        override fun createFromParcel(parcel: Parcel): AdsWebViewConfig =
            AdsWebViewConfig(
                adsWebViewA =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Any nonzero marker counts as present; this call consumes that entry's
                        // three strings before the next marker is read.
                        AdsWebViewData.createFromParcel(parcel)
                    },
                adsWebViewB =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        AdsWebViewData.createFromParcel(parcel)
                    },
                adsWebViewC =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        AdsWebViewData.createFromParcel(parcel)
                    },
                adsWebViewD =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        AdsWebViewData.createFromParcel(parcel)
                    }
            )

        override fun newArray(size: Int): Array<AdsWebViewConfig?> = arrayOfNulls(size)
    }
}
