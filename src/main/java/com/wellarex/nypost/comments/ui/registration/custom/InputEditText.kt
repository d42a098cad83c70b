/*
 * Wraps an edit text and an error label in a frame and styles both from XML attributes at
 * construction. Subclasses choose the layout by overriding getLayoutId, which is called from this
 * init before any subclass field is set. showError then shows or hides the error label and swaps
 * the field background between the normal and error drawables.
 */
package com.wellarex.nypost.comments.ui.registration.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.golmobile.nypost.R
import com.wellarex.nypost.R.styleable
import com.wellarex.nypost.utils.visibleOrInvisible

open class InputEditText(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Resolved on first use, so it must not be read before the inflate in init, because
     * findViewById would find nothing earlier.
     */
    val editText: EditText by lazy {
        findViewById<EditText>(R.id.text_input)
    }

    private val errorView: TextView by lazy {
        findViewById<TextView>(R.id.error_text)
    }

    private var _registerInputBg: Drawable? = null
    /**
     * Uses the drawable given in XML if there is one, and otherwise loads the resource again on
     * every read. The !! throws if that resource cannot be loaded.
     */
    private val registerInputBg get() = _registerInputBg ?: ContextCompat.getDrawable(context, R.drawable.register_input_bg)!!

    private var _registerInputBgError: Drawable? = null
    private val registerInputBgError get() = _registerInputBgError ?: ContextCompat.getDrawable(context, R.drawable.register_input_bg_error)!!

    init {
        // Inflated into this frame, so the text_input and error_text children become descendants
        // that the lazy lookups can find.
        View.inflate(context, getLayoutId(), this)

        val ta = context.obtainStyledAttributes(attrs, styleable.InputEditText, 0, 0)

        editText.hint = ta.getString(2)
        editText.inputType = ta.getInt(3, InputType.TYPE_CLASS_TEXT)
        editText.nextFocusDownId = ta.getInt(0, 0)
        editText.imeOptions = ta.getInt(4, EditorInfo.IME_ACTION_DONE)

        _registerInputBg = ta.getDrawable(11)
        _registerInputBgError = ta.getDrawable(12)

        ta.getDrawable(8)?.let {
            editText.background = it
        }

        // A color equal to the Color.WHITE default is treated as not set
        ta.getColor(9, Color.WHITE).takeIf { it != Color.WHITE }?.let { editText.setTextColor(it) }
        ta.getColor(10, Color.WHITE).takeIf { it != Color.WHITE }?.let { editText.setHintTextColor(it) }
        ta.getColor(7, Color.WHITE).takeIf { it != Color.WHITE }?.let { errorView.setTextColor(it) }

        errorView.text = ta.getString(6)

        ta.recycle()
    }

    open fun getLayoutId() = R.layout.ow_input_edit_text

    fun showError(show: Boolean) {
        errorView.visibleOrInvisible(show)
        // Passing true sets the error drawable and false restores the normal one, so calls can
        // alternate in any order.
        editText.background = if (show) registerInputBgError else registerInputBg
    }
}
