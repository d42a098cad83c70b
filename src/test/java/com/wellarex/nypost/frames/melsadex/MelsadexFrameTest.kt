package com.wellarex.nypost.frames.melsadex

import android.view.ViewGroup
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.frameInHost
import com.wellarex.nypost.frames.params.MelsadexFrameParams
import org.junit.Assert.assertTrue
import org.junit.Test

/** A recommendation frame shows the view its placement hands back, where the placement fills it. */
class MelsadexFrameTest : StartApp.AppTest() {

    @Test
    fun theFrameShowsThePlacementsView() {
        val holder = frameInHost(MelsadexFrame.ViewHolderFactory()) { MelsadexFrame.Factory().make(it, MelsadexFrameParams()) }
        assertTrue((holder.itemView as ViewGroup).getChildAt(0)?.isShown == true)
    }
}
