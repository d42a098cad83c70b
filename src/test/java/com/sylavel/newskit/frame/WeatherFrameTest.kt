/*
 * Builds a weather frame in a Robolectric activity and swaps its weather DataUpdater for one
 * backed by an inline DataService. It then binds a view holder to the frame and checks the texts
 * the holder shows. The updater is replaced before bind so that the holder's request reaches the
 * inline service. The updater is given the frame's schedulersProvider, so the result can arrive
 * after bind returns, and the test polls with waitFor before asserting.
 */
package com.sylavel.newskit.frame

import android.app.Activity
import android.widget.FrameLayout
import com.sylavel.newskit.NewsKitTestApp
import com.sylavel.newskit.data.api.model.WeatherFrameParams
import com.sylavel.newskit.data.framedata.DataService
import com.sylavel.newskit.data.framedata.DataUpdater
import com.sylavel.newskit.data.framedata.dto.WeatherInfo
import com.sylavel.newskit.texts
import com.sylavel.newskit.waitFor
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A weather frame's view holder asks its DataUpdater for the current weather and shows what the weather
 * DataService (the layer's extension point, which an app supplies) delivers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class WeatherFrameTest {

    @Test
    fun showsWhatTheWeatherServiceDelivers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val frame = WeatherFrame.Factory().make(activity, WeatherFrameParams()) as WeatherFrame
        // Maps each requested code to the same WeatherInfo, so the result has one entry per code.
        // These values are the texts expected below: 21.5 shows as "21.5", and 15.0 with 25.0
        // shows as "15.0 25.0".
        val service = DataService<WeatherInfo> { codes ->
            Observable.just(codes.map { WeatherInfo("Sydney", "Sunny", "2 mm", 21.5, 15.0, 25.0, null) })
        }
        frame.weatherDataUpdater = DataUpdater(service, frame.schedulersProvider)
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val holder = WeatherFrame.ViewHolderFactory().makeViewHolder(activity.layoutInflater, parent, "WeatherFrame.VIEW_TYPE_WEATHER")

        holder.bind(frame)
        waitFor { "Sydney" in texts(holder.itemView) }

        // The order is the order in which texts collects the holder's TextViews from itemView:
        // city, first number, condition, the two numbers joined by a space, then the rain amount.
        assertEquals(listOf("Sydney", "21.5", "Sunny", "15.0 25.0", "2 mm"), texts(holder.itemView))
        holder.unbind()
    }
}
