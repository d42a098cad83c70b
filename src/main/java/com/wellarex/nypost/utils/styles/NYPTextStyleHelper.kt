/*
 * Extends the shared text style helper so that link additions become app-specific clickable spans
 * and font names become CustomFontSpan instances. The public getURLSpan asks getSpan first, which
 * picks a span by addition type, and falls back to the parent implementation whenever getSpan
 * returns null. Link additions are then split into deep link spans or web view spans according to
 * the URI scheme and the target type.
 */
package com.wellarex.nypost.utils.styles

import android.content.Context
import android.net.Uri
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import com.news.screens.events.EventBus
import com.news.screens.models.LinkAddition
import com.news.screens.models.base.TargetType
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitorImpl
import com.news.screens.ui.span.WebViewUrlSpan
import com.news.screens.util.TypefaceCache
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.CustomTypefaceSpan
import com.news.screens.util.styles.TextStyleHelperImpl
import com.sylavel.newskit.NKAppConfig
import com.wellarex.nypost.additions.NYPAnchorAddition
import com.wellarex.nypost.additions.NYPLInkAddition
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.ui.span.AnchorSpan
import com.wellarex.nypost.ui.span.DeepLinkSpan

class NYPTextStyleHelper(
    colorStyleHelper: ColorStyleHelper,
    private val typefaceCache: TypefaceCache,
    private val appConfig: NKAppConfig,
    private val eventBus: EventBus,
    private val intentHelper: NYPIntentHelper
) : TextStyleHelperImpl(
    colorStyleHelper,
    typefaceCache,
    intentHelper,
    ActionModeMonitorImpl()
){

    private fun getSpan(addition: LinkAddition, underline: Boolean): ClickableSpan? {
        return when (addition) {
            is NYPLInkAddition -> {
                // A null value or a failed parse yields null here, which hands the addition over
                // to the superclass span.
                addition.value?.let { value ->
                    kotlin.runCatching { Uri.parse(value) }.getOrNull()?.let { uri ->
                        getURLSpan(addition, underline, uri)
                    }
                }
            }
            is NYPAnchorAddition -> {
                getAnchorSpan(addition, eventBus, underline)
            }
            else -> null
        }
    }

    /**
     * Returns null when the cache holds no typeface for fontName.
     */
    override fun getTypefaceSpan(context: Context, fontName: String): CustomTypefaceSpan? {
        return typefaceCache.getTypeface(context, fontName)?.let { font ->
            CustomFontSpan(font)
        }
    }

    private fun getAnchorSpan(addition: NYPAnchorAddition, eventBus: EventBus, underline: Boolean): ClickableSpan {
        return AnchorSpan(addition, eventBus, underline)
    }

    /**
     * URIs with the nypost or mailto scheme, and any addition targeted EXTERNAL, open through a
     * deep link intent built by intentHelper. Every other URI, for example an https link with a
     * non-external target, becomes a web view span.
     */
    private fun getURLSpan(addition: NYPLInkAddition, underline: Boolean, uri: Uri): URLSpan =
        when {
            (uri.scheme == "nypost") || (uri.scheme == "mailto") || (addition.target == TargetType.EXTERNAL) -> DeepLinkSpan(
                url = uri.toString(),
                underline = underline,
                destinationIntent = intentHelper.createDeepLinkIntent(uri),
                eventBus = eventBus
            )
            else -> WebViewUrlSpan(intentHelper, uri.toString(), underline)
        }

    override fun getURLSpan(addition: LinkAddition, underline: Boolean): ClickableSpan {
        // Addition types other than the two handled in getSpan also reach the superclass.
        return getSpan(addition, underline) ?: super.getURLSpan(addition,underline)
    }

}
