/*
 * Base for full-screen intro screens: a subclass passes its layout and supplies the styled title,
 * the description, an optional close view and the way being shown is recorded. onCreate applies
 * the intro theme, injects the typeface helper, then fills both text views. Tapping the close view
 * records the intro as shown and finishes. Transitions are suppressed and back is ignored, so the
 * close view is the only way out.
 */
package com.wellarex.nypost.ui.welcome.intro

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import br.com.golmobile.nypost.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.utils.onDebouncedClick
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

abstract class IntroActivityAbs(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    private val introText: TextView by lazy { findViewById<TextView>(R.id.intro_text) }
    private val introFirstDesc: TextView by lazy { findViewById<TextView>(R.id.intro_first_desc) }
    protected abstract val introTitle: SpannableStringBuilder
    protected abstract val introDescText: SpannableStringBuilder
    protected abstract val closeBtnView: View?
    abstract fun setUserIntroShown()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place when the layout passed to the
        // constructor is inflated.
        setTheme(R.style.IntroActivity)
        super.onCreate(savedInstanceState)

        window.setBackgroundDrawableResource(android.R.color.transparent)

        (applicationContext as NYPostApp).nypSubComponents().flavorSubComponent.inject(this)

        // typefaceUtil is lateinit and is filled by the injection just above; reading it before
        // that would throw.
        introText.typeface =
            typefaceUtil.getTypeface(this, typefaceUtil.typefaceNames.introActivityTitle)
        introText.text = introTitle

        introFirstDesc.text = introDescText
        introFirstDesc.typeface =
            typefaceUtil.getTypeface(this, typefaceUtil.typefaceNames.introActivityDescription)

        closeBtnView?.onDebouncedClick {
            setUserIntroShown()
            finish()
        }
    }

    override fun onStart() {
        overridePendingTransition(0, 0)
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // prohibiting back key
        return
    }
}
