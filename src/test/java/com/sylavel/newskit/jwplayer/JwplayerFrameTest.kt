/*
 * Drives a JW Player frame twice. First it runs as an inline player whose view holder owns a
 * JwplayerHelper. Then it runs as a thumbnail frame whose play button starts the full-screen
 * JwplayerActivity. Private getters reached by reflection expose each helper and the audio focus
 * manager. Focus is taken first and the holder is bound; the main looper is then idled so the
 * queued player callbacks run, and only after that do the player state and the focus show the
 * refused licence.
 */
package com.sylavel.newskit.jwplayer

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import br.com.golmobile.nypost.AppTestRunner
import com.jwplayer.pub.api.PlayerState
import com.sylavel.newskit.jwplayer.api.JwplayerAudioFocusManager
import com.sylavel.newskit.jwplayer.api.JwplayerHelper
import com.sylavel.newskit.jwplayer.app.activity.JwplayerActivity
import com.sylavel.newskit.jwplayer.frame.JwplayerFrame
import com.sylavel.newskit.jwplayer.params.JwplayerFrameParams
import com.sylavel.newskit.jwplayer.params.JwplayerVideo
import com.wellarex.nypost.NYPostAppImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServers

/**
 * The JW player frame, inline and full screen, behind the player's licence check. The app's key is refused,
 * so nothing plays and the licence error reaches the helper's error listener, which gives up the audio focus.
 */
@RunWith(AppTestRunner::class)
@Config(application = NYPostAppImpl::class)
class JwplayerFrameTest {

    /**
     * Calls a no-argument getter, made accessible first, and casts its result to T unchecked. The
     * declaring class is passed separately because getDeclaredMethod only finds methods declared
     * on that exact class, not inherited ones.
     */
    private fun <T> protectedValue(owner: Any, declaringClass: Class<*>, getter: String): T =
        declaringClass.getDeclaredMethod(getter).apply { isAccessible = true }.invoke(owner) as T

    @Test
    fun theLicenceErrorReachesTheErrorListenerInlineAndFullScreen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val video = JwplayerVideo().apply { url = StandInServers.start().baseUrl() + "/media/video/home-team-highlights.mp4" }
        val inline = JwplayerFrame.Factory().make(host, JwplayerFrameParams().apply { videos = listOf(video); isInline = true })
        val holder = JwplayerFrame.ViewHolderFactory()
            .makeViewHolder(LayoutInflater.from(host), FrameLayout(host), inline.getViewType())
        val helper: JwplayerHelper = protectedValue(holder, JwplayerFrame.InlineJwplayerViewHolder::class.java, "getHelper")
        val focus: JwplayerAudioFocusManager = protectedValue(helper, helper.javaClass, "getAudioFocusManager")
        // Focus is taken before binding. The later NoFocus check then shows that the error
        // listener gave focus up, not that it was never held.
        focus.requestAudioFocus()
        assertEquals(JwplayerAudioFocusManager.AudioFocus.HasFocus, focus.currentFocus)

        holder.bind(inline)
        // Runs the tasks that bind queued on the main looper. Without this, the asserts below
        // would run before the player reports its error.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlayerState.ERROR, helper.player.state)
        assertEquals(JwplayerAudioFocusManager.AudioFocus.NoFocus, focus.currentFocus)

        // The thumbnail frame opens the full-screen player, which is refused the same way.
        val thumbnail = JwplayerFrame.Factory().make(host, JwplayerFrameParams().apply { videos = listOf(video) })
        val thumbnailHolder = JwplayerFrame.ViewHolderFactory()
            .makeViewHolder(LayoutInflater.from(host), FrameLayout(host), thumbnail.getViewType())
        thumbnailHolder.bind(thumbnail)
        // Under Robolectric the click does not start the activity. The intent is recorded instead,
        // and nextStartedActivity hands it back so the test can start the activity by hand.
        thumbnailHolder.itemView.findViewById<View>(R.id.jwplayerPlay).performClick()
        val intent = shadowOf(host).nextStartedActivity
        // asSubclass throws ClassCastException if the started class is not a JwplayerActivity,
        // which stops the test before any reflection on the activity.
        val activityClass = Class.forName(intent.component!!.className).asSubclass(JwplayerActivity::class.java)
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        val fullScreen: JwplayerHelper = protectedValue(activity, JwplayerActivity::class.java, "getHelper")
        assertEquals(PlayerState.ERROR, fullScreen.player.state)
    }
}
