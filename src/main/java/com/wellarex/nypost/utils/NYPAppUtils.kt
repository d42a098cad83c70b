package com.wellarex.nypost.utils

abstract class NYPAppUtils {

    companion object {
        /**
         * Case-insensitive substring test against one fixed string, not an exact name comparison.
         */
        private fun isFlavor(flavor: String) = "nypostGoogle".contains(flavor, true)

        val isNYP get() = isFlavor("nypostGoogle")
        val isPageSix get() = isFlavor("pagesixGoogle")
        val isTablet get() = isFlavor("tabletGoogle") || isFlavor("tabletAmazon")

        val sharedPreferencesName: String
            get() = "newskit"
    }
}
