/*
 * Premium body frame params holding one optional, mutable body text.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class NYPBodyPremiumParams(var body: Text? = null): FrameParams() {}
