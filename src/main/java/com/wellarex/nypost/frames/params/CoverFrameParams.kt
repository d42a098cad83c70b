/*
 * Frame settings for a cover entry: title, label and date texts, front and back images, an article
 * id and a style.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class CoverFrameParams : FrameParams() {

    var title: Text? = null
    var label: Text? = null
    var date: Text? = null
    var frontCover: Image? = null
    var backCover: Image? = null
    var articleId: String? = null
    var style: String? = null
        private set

}
