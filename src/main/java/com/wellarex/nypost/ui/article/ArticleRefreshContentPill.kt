/*
 * Builds the refresh-content pill. init inflates its layout into this FrameLayout, injects
 * TypefaceUtil through the application component, then styles the pill's text.
 */
package com.wellarex.nypost.ui.article

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import br.com.golmobile.nypost.R

import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.utils.typeface.TypefaceUtil

import javax.inject.Inject

class ArticleRefreshContentPill(context: Context) : FrameLayout(context) {

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    init {

        LayoutInflater.from(context)
                .inflate(R.layout.pill_refresh_content, this, true)

        val app = context.applicationContext

        (app as? NYPostApp)?.nypnkComponent()?.inject(this)

        with(typefaceUtil) {
            applyTypefaceToTextView(
                    this@ArticleRefreshContentPill.refreshContentTv,
                    typefaceNames.customizeNotificationTitle
            )
        }
    }

    private val refreshContentTv: TextView
        get() = findViewById(R.id.refresh_pill_tv)
}
