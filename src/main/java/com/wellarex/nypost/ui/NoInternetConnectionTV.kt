/*
 * A text view that styles itself entirely in its initializer. It shows the no-internet-connection
 * string in a bold typeface, with 8dp padding on every side. The text is centred and white, on a
 * translucent gray background.
 */
package com.wellarex.nypost.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import br.com.golmobile.nypost.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.toDpToPx
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

class NoInternetConnectionTV(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    /**
     * Injection has to come first, since typefaceUtil is lateinit and reading it before injection
     * would throw.
     */
    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
        typefaceUtil.applyTypefaceToTextView(this, "FuturaPT-Bold")
        text = context.getString(R.string.no_internet_connection)
        // The dp value is converted to pixels and then cut to an Int, so a result of 16.8 becomes
        // 16.
        val padding = context.toDpToPx(8f).toInt()
        setPadding(padding, padding, padding, padding)
        gravity = Gravity.CENTER
        // A null theme is passed, so the colors are looked up without theme attributes.
        setTextColor(ResourcesCompat.getColor(resources, R.color.white_no_dark, null))
        val bgColor = ResourcesCompat.getColor(resources, R.color.gray_translucent, null)
        background = ColorDrawable(bgColor)
    }

}
