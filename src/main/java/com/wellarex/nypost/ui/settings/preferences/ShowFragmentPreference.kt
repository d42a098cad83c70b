/*
 * Settings row that, when clicked, shows a fragment named by the ShowFragmentPreference XML
 * attribute. processAttrs stores the name at construction, and onCustomClick resolves it through
 * FragmentUtils and replaces the R.id.content container of the hosting activity.
 */
package com.wellarex.nypost.ui.settings.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.app.AppCompatActivity

import com.appsflyer.R
import com.wellarex.nypost.R.styleable
import com.wellarex.nypost.utils.FragmentUtils

class ShowFragmentPreference : ClickableByCodePreference {

    private var fragmentName: String? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        processAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        processAttrs(attrs)
    }

    /**
     * Built without attributes, fragmentName stays null, and FragmentUtils' result for null
     * decides whether clicks do anything.
     */
    constructor(context: Context) : super(context)

    @SuppressLint("Recycle")
    override fun processAttrs(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, styleable.ShowFragmentPreference, 0, 0
        )
        try {
            fragmentName = typedArray.getString(0)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onCustomClick() {
        val fragment = FragmentUtils.getFragmentInstance(fragmentName)
        if (fragment != null) {
            // Nothing happens unless the fragment resolves and the context is an
            // AppCompatActivity; the back-stack entry lets Back restore the previous screen.
            val activity = context as? AppCompatActivity
            if (activity != null) {
                val fm = activity.supportFragmentManager
                fm.beginTransaction()
                    .replace(R.id.content, fragment)
                    .addToBackStack(fragment.tag)
                    .commit()
            }
        }
    }
}
