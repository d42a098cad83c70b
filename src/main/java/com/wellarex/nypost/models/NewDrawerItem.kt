/*
 * Describes a drawer menu item that is valid only when this build's version code falls within
 * configured bounds. The app flavor picks which bound fields apply. NYP and Page Six use the phone
 * fields. Other tablet builds use the tablet fields. Any other build gets no bounds.
 */
package com.wellarex.nypost.models

import com.google.gson.annotations.SerializedName
import com.wellarex.nypost.utils.NYPAppUtils

class NewDrawerItem : DrawerItem() {
    @SerializedName("index")
    var index = 0

    @SerializedName("minAndroidVersion")
    var minAndroidVersion = 0

    @SerializedName("minAndroidTabletVersion")
    var minAndroidTabletVersion = 0

    @SerializedName("maxAndroidVersion")
    var maxAndroidVersion = 0

    @SerializedName("maxAndroidTabletVersion")
    var maxAndroidTabletVersion = 0

    /**
     * True only when the build version code lies between the resolved min and max, both inclusive.
     */
    fun isValidVersion(): Boolean {
        return isMinVersionValid && isMaxVersionValid
    }

    private val minVersionCode: Int
        get() {
            val android = if (NYPAppUtils.isNYP() || NYPAppUtils.isPageSix())
                minAndroidVersion
            else if (NYPAppUtils.isTablet()) minAndroidTabletVersion else null
            // A value of zero or less means no lower bound: minAndroidVersion 0 yields 0, which
            // any version code passes.
            return if (android != null) if (android > 0) android else null ?: 0 else 0
        }

    // 2012034449 is the version code of this build
    private val isMinVersionValid: Boolean
        get() = 2012034449 >= minVersionCode

    private val maxVersionCode: Int
        get() {
            val android = if (NYPAppUtils.isNYP() || NYPAppUtils.isPageSix())
                maxAndroidVersion
            else if (NYPAppUtils.isTablet()) maxAndroidTabletVersion else null
            // A max of zero or less becomes Int.MAX_VALUE, so a max that was never set never
            // excludes the build.
            return if (android != null) if (android > 0) android else null ?: Int.MAX_VALUE else Int.MAX_VALUE
        }

    private val isMaxVersionValid: Boolean
        get() = maxVersionCode >= 2012034449
}
