/*
 * Adds optional timestamp and time-marker texts to body frame parameters, both null by default.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.frames.BodyFrameParams
import com.news.screens.models.styles.Text

class TimestampBodyFrameParams: BodyFrameParams() {
    var timestamp: Text? = null
    var timeMarker: Text? = null
}
