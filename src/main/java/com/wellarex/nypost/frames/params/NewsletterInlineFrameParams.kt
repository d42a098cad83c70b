/*
 * Holds settings for an inline newsletter sign-up frame: fixed content, images and colour ids,
 * plus mutable state (entered email, current error, dismiss text, mode) that changes as the user
 * interacts. Nested classes group the email-field and button styling.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.io.Serializable

class NewsletterInlineFrameParams(
        val newsletterIds: List<String>? = null,
        val title: Text? = null,
        val main: Text? = null,
        val email: EmailParams? = null,
        val button: ButtonParams? = null,
        val error: Text? = null,
        val terms: Text? = null,
        val success: Text? = null,
        val image: Image? = null,
        val containerBackgroundColorID: String? = null,
        val successLineColorID: String? = null,
        var enteredEmail: String? = null,
        var currentError: Text? = null,
        var dismissText: Text? = null,
        var mode: Mode? = Mode.INIT,
        var style: String? = null
) : FrameParams() {

    /**
     * Until a value is set, reads return the first newsletterIds entry, or null if that list is
     * null or empty. Setting null brings back this fallback.
     */
    var newsletterId: String? = null
        get() = field ?: newsletterIds?.firstOrNull()

    /**
     * Puts only mode back to INIT and leaves the other state as it is. Returns this instance so
     * calls can be chained.
     */
    fun reset(): NewsletterInlineFrameParams {
        mode = Mode.INIT
        return this
    }

    enum class Mode {
        INIT,
        ERROR,
        COMPLETED,
        DISMISSED
    }

    class EmailParams : Serializable {
        val hint: HintParams? = null
        val border: BorderParams? = null
        val backgroundColorID: String? = null
        val txt: Text? = null
    }

    class BorderParams : Serializable {
        val colorID: String? = null
        val width: Int? = null
    }

    class HintParams : Serializable {
        val text: String? = null
        val colorID: String? = null
    }

    class ButtonParams : Serializable {
        val title: Text? = null
        val gravity: HorizontalAlignment? = null
        val radius: Float? = null
    }
}
