/*
 * Flavor checks test whether the fixed string nypostGoogle contains the given name, ignoring case,
 * so only isNYP returns true; the companion also supplies the preferences name.
 */
package com.wellarex.nypost.utils

abstract class NYPAppUtils {

    companion object {
        private fun isFlavor(flavor: String) = "nypostGoogle".contains(flavor, true)

        fun isNYP() = isFlavor("nypostGoogle")
        fun isPageSix() = isFlavor("pagesixGoogle")
        fun isTablet() = isFlavor("tabletGoogle") || isFlavor("tabletAmazon")

        val sharedPreferencesName: String
            get() = "newskit"
    }
}
