package com.wellarex.nypost.ads.mapper

import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.google.android.gms.ads.AdSize

/**
 * The AdsMapper is a convenient HashMap child that maps the OB String representation of the Ad Size
 * to the actual SDK value AdSize. It replaces standard values as follow:
 *  "banner" or "320x50" -> context-based adaptive banner size for current window, see [getAdaptiveBannerSize]
 *  "300x250" or "medium_rectangle" -> context-based adaptive medium rectangle size for current window, see [getAdaptiveSquareAdSize]
 */
class AdaptiveAdsMapper(
    val context: Context,
    other: Map<String, AdSize>? = null
) : HashMap<String,AdSize>(other ?: emptyMap()) {
    
    /**
     * This runs after the map is copied from other, so this adaptive size replaces any
     * "smart_banner" entry there. It is computed once, so it keeps the width of the moment of
     * construction.
     */
    init {
        put("smart_banner", getAdaptiveBannerSize())
    }

    /**
     * Get the screen width in DP
     */
    private fun getScreenWidth(): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.getDefaultDisplay()
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // This only accounts for the device width
        return (widthPixels / density).toInt()
    }

    private fun getAdaptiveBannerSize(): AdSize {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, getScreenWidth())
    }

    private fun getAdaptiveSquareAdSize(): AdSize {
      return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, getScreenWidth())
    }

    /**
     * Returns the mapped [String] to [AdSize] or the default implementation otherwise.
     * Both "banner" and "320x50" will return the adaptive banner size.
     * Both "medium_rectangle" and "300x250" will return the adaptive square ad size.
     */
    override fun get(key: String): AdSize? {
        // These keys are resolved on every call, so they follow the current width. Values put
        // under these keys are never returned.
        return when(key) {
          "banner", "320x50" -> getAdaptiveBannerSize()
          "medium_rectangle", "300x250" -> getAdaptiveSquareAdSize()
          else -> super.get(key)
        }
    }
}
