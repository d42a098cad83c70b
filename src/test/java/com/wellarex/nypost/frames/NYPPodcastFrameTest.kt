/*
 * Drives the podcast frames through views, intents and the hosted audio service. The first test
 * binds a frame made from the podcasts theater's JSON and taps play. It checks the Media extra in
 * the intent, launches the full-screen player, and compares that player's session token with the
 * service's. It then opens the podcast info screen through the frame's intent helper. openAlbum
 * goes from the onboarded main screen to the Entertainment tab, scrolls to the named album, taps
 * it and launches the recorded article activity; the other tests that list episodes begin there.
 * Tests that need the service call startSessionService and hostAudioService before any frame is
 * bound.
 */
package com.wellarex.nypost.frames

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.android.material.tabs.TabLayout
import com.sylavel.newskit.audio.app.widget.AudioControlView
import com.sylavel.newskit.audio.api.MediaModelTransformImpl
import com.sylavel.newskit.audio.hostAudioService
import com.sylavel.newskit.audio.startSessionService
import com.sylavel.newskit.data.api.model.Media
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.NYPostAppImpl
import com.wellarex.nypost.frames.params.PodcastFrameParams
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity
import com.wellarex.nypost.ui.audio.NYPAudioControlView
import com.wellarex.nypost.ui.article.NYPArticleActivity
import com.wellarex.nypost.ui.audio.PodcastInfoActivity
import com.wellarex.nypost.ui.router.NYPIntentHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServers
import java.net.URL
import java.time.Duration

/**
 * Podcasts: the podcasts theater's frame, once its browser has reached the audio service, opens the
 * full-screen player on play, which joins the service's session; the podcast info screen shows the article's info.
 * A section's podcast album opens the podcasts theater, whose episodes give the full-screen player their art.
 */
class NYPPodcastFrameTest : StartApp.AppTest() {

    /**
     * Builds the URL from StandInServers.start()'s base and the given path, then returns the first
     * screen object; callers read either its frames or its metadata.
     */
    private fun screen(path: String): JsonObject =
        JsonParser.parseString(URL(StandInServers.start().baseUrl() + "/apps/newsapp/" + path).readText())
            .asJsonObject["screens"].asJsonArray[0].asJsonObject

    @Test
    fun playOpensTheFullScreenPlayerOnTheSessionAndTheInfoShows() {
        val app = ApplicationProvider.getApplicationContext<NYPostAppImpl>()
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        // The service is started and hosted before the frame is made and bound below.
        startSessionService(app)
        val service = hostAudioService()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(host).also { host.setContentView(it) }
        val params = app.nypnkComponent().gson()
            .fromJson(screen("theaters/podcasts")["frames"].asJsonArray
                .single { it.asJsonObject["id"].asString == "podcast-kitchen-podcast" }, PodcastFrameParams::class.java)
        // The cast fails the test if the factory returns another frame type; getViewType then
        // selects the holder that is inflated.
        val frame = NYPPodcastFrame.Factory().make(host, params) as NYPPodcastFrame
        val holder = NYPPodcastFrame.ViewHolderFactory().makeViewHolder(LayoutInflater.from(host), parent, frame.getViewType())
        // The item view is added to the content parent before binding, so it sits in the
        // activity's window when its texts are read.
        parent.addView(holder.itemView)
        holder.bind(frame)
        // Idling runs any work that binding posted to the main looper before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(holder.itemView).toString(), texts(holder.itemView).contains("Podcast: inside the city's busiest kitchen"))

        holder.itemView.findViewById<View>(R.id.play_icon).performClick()
        // The play click starts the activity through the host, so the intent is read from the
        // host's shadow.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AudioFullscreenPlayerActivity::class.java.name, intent.component?.className)
        // getSerializableExtra(String) is deprecated, hence the suppression; the Media id is
        // podcast-kitchen while the frame's id is podcast-kitchen-podcast.
        @Suppress("DEPRECATION")
        assertEquals("podcast-kitchen", (intent.getSerializableExtra("AUDIO_MEDIA_EXTRA") as Media).id)

        val player = Robolectric.buildActivity(AudioFullscreenPlayerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val controls = player.findViewById<NYPAudioControlView>(R.id.podcast_constraint_fullscreen)
        // Matching tokens mean the full-screen controls drive the hosted service's session and not
        // a separate one.
        assertEquals(service.sessionToken, controls.mediaController!!.sessionToken)
        // Its controls show: play art on the button, the time labels the control view fills.
        assertNotNull(controls.btnPlayPause!!.drawable)
        assertTrue(controls.tvTimeElapsed!!.isShown && controls.tvTimeTotal!!.isShown)
        // The down arrow closes the player, so the activity must be finishing right after the
        // click.
        player.findViewById<View>(R.id.key_up_down_arrow).performClick()
        assertTrue(player.isFinishing)

        // The article's podcast info, through the app's intent helper as its article screen's menu opens it.
        val metadata = screen("articles/podcast-kitchen")["metadata"].asJsonObject
        // The intent helper is cast to NYPIntentHelper to reach getPodcastInfoIntent; the title
        // and info come from the metadata fields titleInfoPodcast and infoPodcast.
        val info = Robolectric.buildActivity(PodcastInfoActivity::class.java, (frame.intentHelper as NYPIntentHelper)
            .getPodcastInfoIntent(host, metadata["titleInfoPodcast"].asString, metadata["infoPodcast"].asString)).setup().get()
        val shown = texts(info.window.decorView)
        assertTrue(shown.toString(), shown.contains("The News Podcast") && shown.any { it.startsWith("Our food critic") })
    }

    /** The controls take a session that has no playback state yet, as before its first play, and its play button. */
    @Test
    fun theControlsTakeASessionWithNoPlaybackStateYet() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val controls = AudioControlView(host)
        controls.mediaController = MediaSessionCompat(host, "podcast").controller
        // onPlayPause is called directly, not through a view click; the test passes as long as
        // this call and the idle do not throw and the controller stays set.
        controls.onPlayPause!!.onClick(controls)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(controls.mediaController)
    }

    /** From the app's start: Entertainment's album of this show, tapped, opens the show's episodes, once they show. */
    private fun openAlbum(show: String): NYPArticleActivity {
        val app = ApplicationProvider.getApplicationContext<NYPostAppImpl>()
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        // As in the first test, the session service is started and hosted before the main screen
        // opens.
        startSessionService(app)
        hostAudioService()
        val main = onboardedMain().get()
        val root = main.window.decorView
        waitFor { texts(root).any { it.startsWith("City council passes budget") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the tabs take taps half a second after layout
        val tab = views(root).filterIsInstance<TextView>().first { it.isShown && it.text == "Entertainment" }
        generateSequence<View>(tab) { it.parent as? View }.first { it is TabLayout.TabView }.performClick()
        waitFor { texts(root).any { it.startsWith("Film festival") } }
        val feed = views(root).filterIsInstance<RecyclerView>().first { it.isShown && texts(it).any { t -> t.startsWith("Film festival") } }
        // Scrolls to each adapter position in turn and, after waitFor { true }, looks for a
        // TextView whose whole text is the show's name; firstNotNullOf throws if no position
        // yields one.
        val album = (0 until feed.adapter!!.itemCount).firstNotNullOf { feed.scrollToPosition(it); waitFor { true }
            views(feed).firstOrNull { v -> v is TextView && v.text.toString() == show } }
        // Clicks the nearest ancestor with a click listener, counting the title view itself.
        generateSequence(album) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        // The album tap starts NYPArticleActivity from the main activity, and that recorded intent
        // is launched here.
        val podcasts = Robolectric.buildActivity(NYPArticleActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The method returns only once a shown play icon exists, so callers can tap an episode
        // straight away.
        waitFor { views(podcasts.window.decorView).any { it.id == R.id.play_icon && it.isShown } }
        return podcasts
    }

    @Test
    fun eachShowsAlbumListsOnlyItsOwnEpisodes() {
        val list = openAlbum("The Morning Briefing").window.decorView
        val shown = texts(list)
        // The Morning Briefing must list its own episode and no row that begins "Podcast:", which
        // is how The News Podcast's episode title begins in this content.
        assertTrue(shown.toString(), "Winter storm to bring a foot of snow" in shown && shown.none { it.startsWith("Podcast:") })
        // Takes the first row that a NYPPodcastFrame.ViewHolder binds; that row's frame must carry
        // the opened show's title.
        val episode = views(list).firstNotNullOf { (it.parent as? RecyclerView)?.getChildViewHolder(it) as? NYPPodcastFrame.ViewHolder }
        assertEquals("The Morning Briefing", episode.frame!!.params.podcastTitle!!.text)
    }

    /** Dark mode: a show's episodes (date, title, summary, Read more) read on the list, as in light mode. */
    @Test
    fun inDarkModeTheEpisodesRead() {
        // Night mode is set before openAlbum launches any activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        val list = openAlbum("The News Podcast").window.decorView
        val episode = views(list).firstNotNullOf { (it.parent as? RecyclerView)?.getChildViewHolder(it) as? NYPPodcastFrame.ViewHolder }
        val contrasts = views(episode.itemView).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.associate { view ->
            val colour = (view.text as? Spanned)?.getSpans(0, view.length(), ForegroundColorSpan::class.java)?.lastOrNull()?.foregroundColor ?: view.currentTextColor
            // The background is the nearest view, counting this one, whose background is a fully
            // opaque ColorDrawable; translucent or non-colour backgrounds are passed over, and if
            // none is found firstNotNullOf throws.
            val behind = generateSequence<View>(view) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color?.takeIf { c -> Color.alpha(c) == 255 } }
            // calculateContrast returns the WCAG ratio, from 1 for identical colours up to 21 for
            // black on white.
            view.text.toString() to ColorUtils.calculateContrast(colour, behind)
        }
        // Texts are the keys, so two views with equal text would merge into one entry; four
        // entries are expected, each at a ratio of 4.5 or more.
        assertTrue(contrasts.toString(), contrasts.size == 4 && contrasts.values.all { it >= 4.5 })
    }

    /** The full-screen player shows the episode the session plays: its title, once the session's metadata reaches it. */
    @Test
    fun theFullScreenPlayerShowsTheEpisodesTitle() {
        val podcasts = openAlbum("The News Podcast")
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } // the episodes' browsers reach the service
        views(podcasts.window.decorView).first { it.id == R.id.play_icon && it.isShown }.performClick()
        val player = Robolectric.buildActivity(AudioFullscreenPlayerActivity::class.java, shadowOf(podcasts).nextStartedActivity).setup().get()
        val title = player.findViewById<TextView>(R.id.podcast_title)
        waitFor { title.text.isNotEmpty() }
        // The first episode's play gives the same title that the first test found on the theater
        // frame.
        assertEquals("Podcast: inside the city's busiest kitchen", title.text.toString())
    }

    @Test
    fun aSectionsAlbumOpensThePodcastsAndAnEpisodeGivesThePlayerItsArt() {
        val podcasts = openAlbum("The News Podcast")
        val list = podcasts.window.decorView
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } // the episodes' browsers reach the service
        views(list).first { it.id == R.id.play_icon && it.isShown }.performClick()
        val intent = shadowOf(podcasts).nextStartedActivity
        assertEquals(AudioFullscreenPlayerActivity::class.java.name, intent.component?.className)
        @Suppress("DEPRECATION")
        val media = intent.getSerializableExtra("AUDIO_MEDIA_EXTRA") as Media
        // toMediaDescription maps the episode's Media to a media description; a non-null iconUri
        // means the episode carried art for the player.
        assertNotNull(MediaModelTransformImpl().toMediaDescription(media).iconUri)
    }
}
