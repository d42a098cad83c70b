/*
 * Frame settings for a columnist: name, avatar, a divider color with a separate dark variant, and
 * a style string, all optional.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.io.Serializable

class ColumnistFrameParams(
        val columnistName: Text? = null,
        val columnistAvatar: Image? = null,
        val dividerColor: String? = null,
        val dividerColorDark: String? = null,
        var style: String? = null) : FrameParams(), Serializable {


}
