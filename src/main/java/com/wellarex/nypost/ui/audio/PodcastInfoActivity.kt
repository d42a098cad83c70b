/*
 * Shows a podcast's title and HTML description, read from an InfoPodcast extra on the launching
 * intent. Dependencies are injected in onCreate, then the layout is set and the lazily found views
 * are filled. The close button finishes the screen. The companion builds launch intents that use
 * the same extra key that onCreate reads.
 */
package com.wellarex.nypost.ui.audio

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import br.com.golmobile.nypost.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.models.InfoPodcast
import com.wellarex.nypost.utils.onDebouncedClick
import com.wellarex.nypost.utils.typeface.TypefaceUtil

class PodcastInfoActivity : AppCompatActivity() {

    lateinit var typefaceUtil: TypefaceUtil

    private val closeBtn by lazy { findViewById<AppCompatImageView>(R.id.close_btn) }
    private val titleTv by lazy { findViewById<TextView>(R.id.title) }
    private val descriptionTv by lazy { findViewById<TextView>(R.id.description) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as NYPostApp).nypnkComponent()
                .inject(this)

        // The lazy view lookups below must not be read before this call, because they would search
        // a screen with no layout.
        setContentView(R.layout.activity_podcast_info)

        // On API 33 and above, the typed overload is used. Older versions cast the value, so an
        // extra of any other type gives null.
        val infoPodcast =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("PODCAST_INFO_EXTRA", InfoPodcast::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("PODCAST_INFO_EXTRA") as? InfoPodcast
            }

        // Without the extra, the title and description keep whatever the layout defines.
        infoPodcast?.let {
            typefaceUtil.applyTypefacedText(titleTv, it.title,
                    typefaceUtil.typefaceNames.podcastActivityTitle)

            typefaceUtil.applyTypefacedHTMLText(descriptionTv, it.description,
                    typefaceUtil.typefaceNames.podcastActivityDescription)
        }

        closeBtn.onDebouncedClick {
            finish()
        }
    }

    companion object {
        /**
         * Builds an intent with no extra, so the opened screen shows no podcast text.
         */
        fun getIntent(context: Context?) =
                Intent(context, PodcastInfoActivity::class.java)


        fun getIntent(context: Context, title: String, info: String): Intent =
                getIntent(context).apply {
                    // This key must match the one read in onCreate.
                    putExtra("PODCAST_INFO_EXTRA",
                            InfoPodcast(title, info))
                }
    }
}
