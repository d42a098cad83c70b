/*
 * Styles the views that the LandaZo comments SDK hands over for customization. customizeView picks
 * a style for each CustomizableViewType and passes it to the private TextView.customize extension,
 * which applies only the attributes given as non-null. The safe casts skip any view that is not a
 * TextView, except the footer, whose background is set on any View.
 */
package com.wellarex.nypost.comments.ui

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import br.com.golmobile.nypost.R

import com.wellarex.nypost.utils.typeface.TypefaceUtil

import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.ui.customui.CustomUIDelegate

class LandaZoCustomUiDelegate(val typefaceUtil: TypefaceUtil): CustomUIDelegate {

    /**
     * isDarkModeEnabled and postId are not read, so each view type gets the same styling in both
     * themes and for every post.
     */
    override fun customizeView(viewType: CustomizableViewType, view: View, isDarkModeEnabled: Boolean, postId: String) {
        when (viewType) {
            CustomizableViewType.COMMUNITY_QUESTION_TEXT_VIEW -> {
                (view as? TextView)?.customize(
                    textColorRes = R.color.redNYP,
                    textSize = 26f,
                    fontName = typefaceUtil.typefaceNames.customizeNotificationTitle,
                    tvPadding = 16,
                    tvGravity = Gravity.CENTER
                )
            }
            // No font is passed here, so the login prompt keeps the typeface it already has.
            CustomizableViewType.LOGIN_PROMPT_TEXT_VIEW -> {
                (view as? TextView)?.customize(
                    textColorRes = R.color.redNYP,
                    textSize = 16f,
                    tvPadding = 12,
                    tvGravity = Gravity.CENTER
                )
            }
            CustomizableViewType.SAY_CONTROL_IN_CONVERSATION_TEXT_VIEW,
            CustomizableViewType.SAY_CONTROL_IN_PRE_CONVERSATION_TEXT_VIEW -> {
                (view as? TextView)?.customize(
                    textColorRes = R.color.ow_comment_box_text_color,
                    textSize = 20f,
                    fontName = typefaceUtil.typefaceNames.customizeNotificationTitle,
                    backgroundRes = R.drawable.ow_comment_box_bg
                )
            }
            // Blanks the navigation title but leaves the view in place.
            CustomizableViewType.NAVIGATION_TITLE_TEXT_VIEW -> {
                (view as? TextView)?.text = ""
            }
            CustomizableViewType.CONVERSATION_FOOTER_VIEW -> {
                view.setBackgroundResource(R.color.ow_comment_background)
            }
            else -> {}
        }
    }

    /**
     * Each argument defaults to null, and a null argument leaves that attribute unchanged; the
     * same TextView is returned for chaining.
     */
    private fun TextView.customize(
        textColorRes: Int? = null,
        textSize: Float? = null,
        fontName: String? = null,
        tvPadding: Int? = null,
        tvGravity: Int? = null,
        backgroundRes: Int? = null) : TextView {
        textColorRes?.also {
            setTextColor(ContextCompat.getColor(context, it))
        }
        // Size is in sp, so 26f scales with the user's system font-size setting.
        textSize?.also { setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        fontName?.also { typefaceUtil.applyTypefaceToTextView(this, it) }
        // setPadding takes pixels, so tvPadding = 16 gives 16 px on all four sides, not 16 dp.
        tvPadding?.also { setPadding(it, it, it, it) }
        tvGravity?.also { gravity = it }
        backgroundRes?.also{setBackgroundResource(it)}
        return this
    }
}
