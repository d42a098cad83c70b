/*
 * Holds the content and text styling for a horoscope frame: an optional title, a birthday section
 * and a list of per-sign entries. Every nested type is Serializable, so the whole object can be
 * serialized together with its parent FrameParams.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text
import java.io.Serializable

class NYPHoroscopeFrameParams(
    var title: HoroscopeText? = null,
    var birthday: Birthday? = null,
    var horoscopes: Horoscopes? = null,
) : FrameParams() {

    class Horoscopes : Serializable {
        var items: List<HoroscopeItem>? = null
        var titleStyles: HoroscopeText? = null
        var dateStyles: HoroscopeText? = null
        var contentStyles: HoroscopeText? = null
    }

    class Birthday : Serializable {
        var title: HoroscopeText? = null
        var date: HoroscopeText? = null
        var content: HoroscopeText? = null
    }

    /**
     * Extends the shared Text style with an optional author image and divider, so any title, date
     * or content block can carry them.
     */
    class HoroscopeText : Text() {
        var authorImage: Image? = null
        var divider: HoroscopeDivider? = null
    }

    class HoroscopeDivider : Serializable {
        var color: String? = null
        var height: Int = 0
        var margin: Padding? = null
    }

    class HoroscopeItem : Serializable {
        var sign: String? = null
        var image: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var content: String? = null
    }
}
