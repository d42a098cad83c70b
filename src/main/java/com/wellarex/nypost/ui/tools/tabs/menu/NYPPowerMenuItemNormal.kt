/*
 * Non-header menu row that stores its own selected and unselected color style ids in plain fields.
 */
package com.wellarex.nypost.ui.tools.tabs.menu

import android.content.Context

class NYPPowerMenuItemNormal
    @JvmOverloads
    constructor(
        context: Context
    ) : NYPPowerMenuItem(context) {
        override var mSelectedTextColorStyleId: String? = null
        override var mUnSelectedTextColorStyleId: String? = null
        override val isHeader: Boolean
            get() = false
    }
