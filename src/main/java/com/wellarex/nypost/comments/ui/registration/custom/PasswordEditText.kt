/*
 * Adds a show/hide toggle to the password field on top of InputEditText, using its own layout,
 * which must contain the toggle image. A click flips the visible flag, removes or restores the
 * password masking, switches the eye icon and recolours it for the current dark-mode state. The
 * mode helper is injected in init before the first tint update reads it.
 */
package com.wellarex.nypost.comments.ui.registration.custom

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import br.com.golmobile.nypost.R
import com.news.screens.util.styles.UiModeHelper
import com.wellarex.nypost.NYPostApp
import javax.inject.Inject

class PasswordEditText(
    context: Context,
    attrs: AttributeSet?
) : InputEditText(context, attrs) {

    @Inject lateinit var uiModeHelper: UiModeHelper
    private val passwordToggle: ImageView by lazy {
        findViewById<ImageView>(R.id.password_toggle)
    }

    /**
     * Declared above init, so it already exists when init attaches it to the toggle.
     */
    private val togglePassWordClickListener =
        View.OnClickListener {
            passwordVisible = !passwordVisible
            editText.transformationMethod =
                if (passwordVisible) null else PasswordTransformationMethod()
            // Unmasked text shows the slashed eye and masked text shows the open eye. The icon
            // shown before the first click comes from the layout.
            passwordToggle.setImageDrawable(
                ContextCompat.getDrawable(
                    context, if (passwordVisible)
                        R.drawable.registration_icons_android_eye_slash
                    else
                        R.drawable.registration_icons_android_eye_open
                )
            )
            updatePasswordToggleTint()
        }

    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
        passwordToggle.setOnClickListener(togglePassWordClickListener)
        updatePasswordToggleTint()
    }

    /**
     * Assigned only after init has run, which is fine because init never reads it. Only clicks
     * read it.
     */
    private var passwordVisible: Boolean = false

    override fun getLayoutId() = R.layout.ow_password_edit_text

    private fun updatePasswordToggleTint() {
        val tint = ContextCompat.getColor(context, if (uiModeHelper.isDarkModeOn()) R.color.register_password_hide_reveal_tint_dark else R.color.register_password_hide_reveal_tint)
        passwordToggle.setColorFilter(tint)
    }
}
