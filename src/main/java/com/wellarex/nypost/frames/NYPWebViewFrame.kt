/*
 * Supplies a web-view frame with its own factory and view-holder factory. The holder inflates a
 * dedicated layout and, after the base class applies web settings, turns on third-party cookies
 * for the WebView found in that layout.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView

import br.com.golmobile.nypost.R

import com.news.screens.models.WebSettings
import com.sylavel.newskit.data.api.model.WebViewFrameParams
import com.sylavel.newskit.frame.WebViewFrame

class NYPWebViewFrame(context: Context, params: WebViewFrameParams) : WebViewFrame(context, params) {

    /**
     * Starts embedded until isEmbedded is set.
     */
    public override var isEmbedded = true

    class Factory : WebViewFrame.Factory() {
        override fun make(context: Context, params: WebViewFrameParams) =
                NYPWebViewFrame(context, params)
    }

    class ViewHolderFactory : WebViewFrame.ViewHolderFactory() {
        override fun makeViewHolder(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewTypeId: String
        ): ViewHolder {
            val itemView = inflater.inflate(R.layout.web_view_new_frame, parent, false)
            return ViewHolder(itemView)
        }
    }

    class ViewHolder(itemView: View) : WebViewFrame.ViewHolder(itemView) {

        private val webView: WebView = itemView.findViewById(R.id.web_view)

        /**
         * Runs after the base settings so cookie acceptance is set on the same WebView that the
         * layout's web_view id resolves to. The flag is always true, whatever settings holds,
         * including null.
         */
        override fun applyWebViewSettings(settings: WebSettings?) {
            super.applyWebViewSettings(settings)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
    }
}
