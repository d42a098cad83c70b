/*
 * A Material button for one edition option, styled by default through the
 * editionPickerOptionButtonStyle theme attribute.
 */
package com.wellarex.nypost.ui.tools

import android.content.Context
import android.util.AttributeSet
import br.com.golmobile.nypost.R
import com.google.android.material.button.MaterialButton
import com.wellarex.nypost.models.EditionPickerOption

class EditionPickerOptionButton : MaterialButton {

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editionPickerOptionButtonStyle) : super(context, attrs, defStyleAttr)

    fun setEditionPickerOption(option: EditionPickerOption) {
        // Keeping the option as the tag lets it be read back from the view.
        this.tag = option
        this.text = option.title
        // Options with equal hash codes get the same view id.
        this.id = option.hashCode()
    }
}
