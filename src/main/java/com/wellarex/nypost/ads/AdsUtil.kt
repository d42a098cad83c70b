/*
 * Supplies placeholder drawables sized to each known ad format, and stops WebViews inside an ad
 * view from scrolling. getPlaceholderResource maps a size key to a drawable with fixed pixel
 * bounds. disableWebviewScrolling walks the ad's view tree through getWebViewListInChilds and puts
 * a WebViewDisableScrollingListener on every WebView it finds. All members live in the companion
 * object, so they are called without an instance.
 */
package com.wellarex.nypost.ads

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.core.content.ContextCompat

import br.com.golmobile.nypost.R

class AdsUtil {
    companion object {

        /**
         * Each format is accepted under two keys, its pixel dimensions here and its name below,
         * and getPlaceholderResource matches either one.
         */
        private const val SIZE_BANNER_320_X_50 = "320x50"
        private const val SIZE_LEADER_BOARD_728_X_90 = "728x90"
        private const val SIZE_FULL_BANNER_468_X_60 = "468x60"
        const val SIZE_MEDIUM_RECTANGLE_300_X_250 = "300x250"
        private const val SIZE_LARGE_BANNER_320_X_100 = "320x100"
        private const val SIZE_BANNER_TABLET_970_X_90 = "970x90"
        private const val SIZE_WIDE_SKYSCRAPER_160_X_600 = "160x600"
        private const val SIZE_LARGE_BANNER_TABLET_970_X_250 = "970x250"

        private const val SIZE_BANNER = "banner"
        private const val SIZE_LEADER_BOARD_BANNER = "leaderboard"
        private const val SIZE_FULL_BANNER = "full_banner"
        const val SIZE_MEDIUM_RECTANGLE_BANNER = "medium_rectangle"
        private const val SIZE_LARGE_BANNER = "large_banner"
        private const val SIZE_BANNER_TABLET = "tablet_banner"
        private const val SIZE_WIDE_SKYSCRAPER_BANNER = "wide_skyscraper"
        private const val SIZE_LARGE_BANNER_TABLET = "tablet_large"

        /**
         * Returns a drawable whose bounds are the format's width and height. For example,
         * "leaderboard" and "728x90" both give the leaderboard placeholder with bounds 0,0,728,90.
         * If the resource lookup returns null, an empty ShapeDrawable gets the same bounds, so the
         * caller always receives a sized drawable. Any key not listed falls to the generic
         * placeholder at 320x50.
         */
        fun getPlaceholderResource(adSize:String, context: Context):Drawable{
            when(adSize){
                SIZE_LEADER_BOARD_BANNER, SIZE_LEADER_BOARD_728_X_90 -> {
                    return (ContextCompat.getDrawable(context, R.drawable.placeholder_ad_leaderboard) ?: ShapeDrawable()).apply {
                        bounds = Rect(0, 0, 728, 90)
                    }
                }
                SIZE_FULL_BANNER, SIZE_FULL_BANNER_468_X_60 -> {
                    return (ContextCompat.getDrawable(context, R.drawable.placeholder_ad_full_banner) ?: ShapeDrawable()).apply {
                        bounds = Rect(0, 0, 468, 60)
                    }
                }
                SIZE_BANNER, SIZE_BANNER_320_X_50 -> {
                    return (ContextCompat.getDrawable(context, R.drawable.placeholder_ad_banner) ?: ShapeDrawable()).apply {
                        bounds = Rect(0, 0, 320, 50)
                    }
                }
                SIZE_MEDIUM_RECTANGLE_BANNER, SIZE_MEDIUM_RECTANGLE_300_X_250 -> {
                    return (ContextCompat.getDrawable(context, R.drawable.placeholder_ad_medium_rectangle) ?: ShapeDrawable()).apply {
                        bounds = Rect(0, 0, 300, 250)
                    }
                }
                SIZE_LARGE_BANNER, SIZE_LARGE_BANNER_320_X_100 -> {
                    return (ContextCompat.getDrawable(context, R.drawable.placeholder_ad_large_banner) ?: ShapeDrawable()).apply {
                        bounds = Rect(0, 0, 320, 100)
                    }
                }
                SIZE_WIDE_SKYSCRAPER_BANNER, SIZE_WIDE_SKYSCRAPER_160_X_600 -> {
                    return (ContextCompat.getDrawable(context, R.drawable.placeholder_ad_wide_skyscraper) ?: ShapeDrawable()).apply {
                        bounds = Rect(0, 0, 160, 600)
                    }
                }
                SIZE_BANNER_TABLET, SIZE_BANNER_TABLET_970_X_90 -> {
                    return (ContextCompat.getDrawable(context, R.drawable.placeholder_tablet_banner) ?: ShapeDrawable()).apply {
                        bounds = Rect(0, 0, 970, 90)
                    }
                }
                SIZE_LARGE_BANNER_TABLET,  SIZE_LARGE_BANNER_TABLET_970_X_250 -> {
                    return (ContextCompat.getDrawable(context, R.drawable.placeholder_tablet_large_banner) ?: ShapeDrawable()).apply {
                        bounds = Rect(0, 0, 970, 250)
                    }
                }
                else -> {
                    return (ContextCompat.getDrawable(context, R.drawable.placeholder_ad) ?: ShapeDrawable()).apply {
                        bounds = Rect(0, 0, 320, 50)
                    }
                }
            }
        }


        /**
         * Searches the children depth-first: each child ViewGroup is searched before the child
         * itself is checked, so a WebView's own descendants come before it in the list. WebView is
         * itself a ViewGroup, so both branches can apply to the same view. Only descendants are
         * collected, never viewGroup itself.
         */
        private fun getWebViewListInChilds(viewGroup: ViewGroup): ArrayList<WebView> {
            val viewList = ArrayList<WebView>()
            for (i in 0 until viewGroup.childCount) {
                val view = viewGroup.getChildAt(i)
                if(view is ViewGroup)
                    viewList.addAll(getWebViewListInChilds(view))

                if(view is WebView) {
                    viewList.add(view)
                }
            }
            return viewList
        }

        /**
         * Does nothing for a null view or for one that is not a ViewGroup. Otherwise it hides
         * scrollbars and blocks drag scrolling on every WebView below the given view.
         */
        @SuppressLint("ClickableViewAccessibility")
        fun disableWebviewScrolling(view: View?){
            if(view != null){
                var viewGroup: ViewGroup

                try {
                    viewGroup = view as ViewGroup
                } catch (e: ClassCastException) {
                    return
                }

                val webviewList = getWebViewListInChilds(viewGroup)

                for (webView in webviewList) {
                    // Hiding the scrollbars alone would not stop scrolling; the touch listener
                    // below is what blocks the drag.
                    webView.isVerticalScrollBarEnabled = false
                    webView.isHorizontalScrollBarEnabled = false
                    webView.setOnTouchListener(WebViewDisableScrollingListener())
                }
            }
        }

        private class WebViewDisableScrollingListener : View.OnTouchListener{

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    // ACTION_UP triggers performClick for accessibility and then falls through to
                    // return false, so the WebView still handles the tap.
                    MotionEvent.ACTION_UP -> {
                        v.performClick()
                    }
                    // Returning true consumes every move event before the WebView sees it, and
                    // that is what keeps the WebView from scrolling.
                    MotionEvent.ACTION_MOVE -> {
                        return true
                    }
                }

                // Down, cancel and every other action reach the WebView as usual.
                return false
            }

        }
    }
}
