// Stand-in for the Melsadex SDK (tv.melsadex.sdk, not served by any registry here): a feed placement shows its widget's
// recommendations from the stand-in server (StandInServers.RECOMMENDATIONS_PROPERTY), or no fill.
package tv.melsadex.sdk.combinedsdk.adplacement

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.json.JSONObject
import standin.server.StandInServers
import tv.melsadex.sdk.combinedsdk.MelsadexAdPlacementEventName
import tv.melsadex.sdk.combinedsdk.adplacement.config.MelsadexAdPlacementFeedConfig
import tv.melsadex.sdk.combinedsdk.adplacement.interfaces.MelsadexAdPlacementEventsDelegate
import tv.melsadex.sdk.combinedsdk.adplacement.interfaces.core.MelsadexAdPlacement

/**
 * A feed placement. Loading hands back its view at once and asks the recommendations server for the config's widget
 * and article page. On the main thread, recommendations fill the view (the widget's title, then one row per
 * recommended article, in light or dark colours) and the delegate hears LOADED; no answer leaves the view empty and
 * the delegate hears FAILED for no fill. A tapped row reports CLICKED_ORGANIC with its link.
 */
class MelsadexAdPlacementFeed(
    private val context: Context,
    val config: MelsadexAdPlacementFeedConfig,
    private val delegate: MelsadexAdPlacementEventsDelegate?
) : MelsadexAdPlacement {
    private var darkMode = false

    fun toggleDarkMode(darkMode: Boolean) {
        this.darkMode = darkMode
    }

    fun loadAd(): View {
        val view = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        thread(isDaemon = true) {
            val answer = fetch()
            Handler(Looper.getMainLooper()).post {
                if (answer == null) {
                    delegate?.onPlacementEvent(this, MelsadexAdPlacementEventName.FAILED, mapOf("error" to "No fill"))
                } else {
                    show(view, answer)
                    delegate?.onPlacementEvent(this, MelsadexAdPlacementEventName.LOADED, null)
                }
            }
        }
        return view
    }

    /** The server's recommendations for the widget and page, or null when it has none or can't be reached. */
    private fun fetch(): JSONObject? = runCatching {
        val url = System.getProperty(StandInServers.RECOMMENDATIONS_PROPERTY) ?: return null
        val request = Uri.parse(url).buildUpon()
            .appendQueryParameter("widgetId", config.widgetId)
            .appendQueryParameter("url", config.articleUrl.toString())
            .build()
        val connection = URL(request.toString()).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != 200) null
            else JSONObject(connection.inputStream.bufferedReader().readText())
        } finally {
            connection.disconnect()
        }
    }.getOrNull()

    private fun show(view: LinearLayout, answer: JSONObject) {
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        view.setBackgroundColor(if (darkMode) Color.rgb(0x21, 0x21, 0x21) else Color.WHITE)
        view.addView(TextView(context).apply {
            text = answer.getString("title")
            textSize = 18f
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(if (darkMode) Color.WHITE else Color.BLACK)
            setPadding(pad, pad, pad, pad / 2)
        })
        val items = answer.getJSONArray("items")
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            view.addView(TextView(context).apply {
                text = item.getString("title")
                textSize = 16f
                setTextColor(if (darkMode) Color.rgb(0x90, 0xCA, 0xF9) else Color.rgb(0x0D, 0x47, 0xA1))
                setPadding(pad, pad / 2, pad, pad / 2)
                setOnClickListener {
                    delegate?.onPlacementEvent(this@MelsadexAdPlacementFeed, MelsadexAdPlacementEventName.CLICKED_ORGANIC,
                        mapOf("url" to item.getString("url")))
                }
            })
        }
    }
}
