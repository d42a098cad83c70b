/*
 * Parses a two-frame screen JSON with the app's own Gson and maps it into a container model. That
 * model is turned into a real view container on a Robolectric activity. After the main looper is
 * advanced, each child's body text view is read in order. This shows both frames were typed as
 * body frames and bound through their view holders, keeping their order.
 */
package com.news.screens.ui.container

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.news.screens.R
import com.news.screens.ScreensTestApp
import com.news.screens.models.base.Screen
import com.news.screens.ui.transform.ContainerMapper
import com.news.screens.ui.transform.DataTransforms
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Display: a screen's frames, typed by the FrameRegistry, become a Container whose FrameAdapter shows them
 * through their registered view holders (as a screen view's toContainer does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreensTestApp::class)
class FrameDisplayTest {

    @Test
    fun aScreensFramesAreShownThroughTheFrameRegistry() {
        val app = ApplicationProvider.getApplicationContext<ScreensTestApp>()
        // A one-column portrait layout with zero margins. Each frame's type value is what selects
        // its view holder.
        val screen = app.screenKitComponent.gson().fromJson("""{"id":"top",
            "layouts":{"portraitLayout":{"margins":{"top":0,"right":0,"bottom":0,"left":0},"columns":1}},
            "frames":[{"type":"body","body":{"text":"City council votes"}},{"type":"body","body":{"text":"Rain tomorrow"}}]}""",
            Screen::class.java)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val container = DataTransforms(activity).dataContainerToViewContainer(ContainerMapper<Screen<*>>().map(screen), emptyList())
        activity.setContentView(container)
        // Advances the main looper so the layout work posted after setContentView runs; the
        // children are read only afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Children are read by index, which matches frame order when the single column lays out
        // both frames.
        val texts = (0 until container.childCount).map {
            container.getChildAt(it).findViewById<TextView>(R.id.body_frame_text_view).text.toString()
        }
        assertEquals(listOf("City council votes", "Rain tomorrow"), texts)
    }
}
