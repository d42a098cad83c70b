/*
 * Shows a home-screen widget that lists the article frames of one theater screen, each row pairing
 * an image with a headline that opens the article. provideGlance injects the repository, params
 * builder and intent helper into this instance once. It then turns the repository's observable
 * into a flow of filtered article frames and shows a progress indicator until the flow emits. Each
 * row loads its image through Coil into remembered state. Colors are fixed on Android 11 and below
 * and switch between day and night pairs above it.
 */
package com.wellarex.nypost.widget

import android.content.Context
import android.graphics.Bitmap
import android.os.Build

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.misc.intent.IntentHelper
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.wellarex.nypost.NYPDeepLinkActivity
import com.wellarex.nypost.NYPostApp

import javax.inject.Inject

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import coil.Coil
import coil.request.ImageRequest

// Glance app widget listing the top stories of a theater screen.
class NYPAppWidget(private val theaterId: String, val screenId: String) : GlanceAppWidget() {
    /**
     * Set once injection has run, so later compositions skip the application cast and the inject
     * call; it is held per widget instance.
     */
    private var injected = false

    @Inject
    lateinit var theaterRepository: TheaterRepository

    @Inject
    lateinit var requestParamsBuilder: RequestParamsBuilder

    @Inject
    lateinit var intentHelper: IntentHelper

    /**
     * Rebuilt on every read from theaterId and a one-element screen list; reading it before
     * injection throws, because requestParamsBuilder is lateinit.
     */
    private val params get() = requestParamsBuilder.buildParams(theaterId, listOf(screenId))

    /**
     * SDK level 30 is Android 11; at or below it every color provider here returns a single color
     * instead of a day/night pair.
     */
    private fun isAndroid11orBelow(): Boolean = (Build.VERSION.SDK_INT <= 30)

    @Composable
    internal fun LazyImageView(imageUrl: String, modifier: GlanceModifier = GlanceModifier) {
        val context = LocalContext.current
        // Keyed on imageUrl, so a new URL starts again from null rather than showing the previous
        // bitmap.
        val bitmapState = remember(imageUrl) { mutableStateOf<Bitmap?>(null) }
        // The request is enqueued rather than executed, so the effect does not wait for the image;
        // the bitmap arrives later through the listener.
        LaunchedEffect(imageUrl) {
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .size(500, 300) // Set a reasonable size
                .listener(
                    onSuccess = { _, result ->
                        // Convert the result to a Bitmap
                        bitmapState.value = result.drawable.toBitmapOrNull()
                    }
                )
                .build()
            Coil.imageLoader(context).enqueue(request)
        }
        // The box keeps the caller's size even with no bitmap, so a row's text does not shift when
        // the image appears.
        Box(modifier = modifier) {
            bitmapState.value?.let { bitmap ->
                Image(
                    provider = ImageProvider(bitmap),
                    contentDescription = "Article Image"
                )
            }
        }
    }

    @Composable
    private fun NYPWidgetView(
        list: List<ArticleFrameParams>
    ) {
        val context = LocalContext.current
        Column(modifier = GlanceModifier.fillMaxSize().background(getBackgroundColorProvider())) {
            WidgetHeader()
            LazyColumn {
                items(list.size) { index ->
                    val item = list[index]
                    // Rows from provideGlance always have at least one image URL because of its
                    // filters; the "" fallback covers other callers.
                    val imageUrl = item.imageUrls.firstOrNull() ?: ""

                    // A tap starts the deep-link activity for this article, using "" when
                    // articleId is null, together with this widget's screenId.
                    Row(verticalAlignment = Alignment.Top, modifier = GlanceModifier
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                        .clickable(
                            actionStartActivity(
                                NYPDeepLinkActivity.createArticleDeeplinkIntent(context, item.articleId ?: "", screenId))
                        )
                    ) {
                        LazyImageView(imageUrl, modifier = GlanceModifier.size(width = 75.dp, height = 50.dp))
                        // A null title renders as empty text, and long titles are cut at three
                        // lines.
                        Text(text = item.title?.text ?: "", modifier = GlanceModifier.padding(start = 8.dp), style = TextStyle(
                            color = getTextColorProvider(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        ), maxLines = 3)
                    }
                }
            }
        }
    }

    /**
     * Paired with getTextColorProvider, so text stays black on white, or white on black at night
     * above Android 11.
     */
    private fun getBackgroundColorProvider(): ColorProvider {
        return if (isAndroid11orBelow())
            ColorProvider(
                Color.White
            )
        else
            ColorProvider(
                day = Color.White,
                night = Color.Black
            )
    }

    private fun getTextColorProvider(): ColorProvider {
        return if (isAndroid11orBelow())
            ColorProvider(
                Color.Black
            )
        else
            ColorProvider(
                day = Color.Black,
                night = Color.White
            )
    }

    /**
     * Used both for the accent line and for the header text color, so both always match.
     */
    private fun getHeaderColorProvider(): ColorProvider {
        return if (isAndroid11orBelow())
            ColorProvider(
                Color(0xFFCC3333)
            )
        else
            ColorProvider(
                day = Color(0xFFCC3333),
                night = Color(0xFFE58F8B),
            )
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // takeIf yields null once injected is true, which skips the whole chain. The cast
            // assumes the application is NYPostApp. Because `this` here is the widget, the fields
            // are injected before the code below reads them.
            context.takeIf { !injected }
                ?.applicationContext
                ?.let { (it as NYPostApp).nypSubComponents() }
                ?.flavorSubComponent
                ?.inject(this)
                ?.let { injected = true }
            GlanceTheme {
                val data = remember {
                    theaterRepository.get("featured-collections", params, "")
                    .asFlow()
                    .map { theater ->
                        theater.screens?.firstOrNull()?.frames
                    }
                    .map { frames ->
                        frames?.filterIsInstance<ArticleFrameParams>()
                            ?.filter { frame ->
                                frame.imageUrls.isNotEmpty()
                            }
                            ?.filter { param ->
                                param.imageUrls.none { it.contains("local://") }
                            }
                    }
                }
                // null means nothing has arrived yet. A null emission, from a theater with no
                // screens or frames, also keeps the indicator showing.
                val articles by data.collectAsState(initial = null)
                // The elvis only satisfies the type checker, since a delegated property cannot be
                // smart-cast; an empty list shows the header alone.
                if (articles != null)
                    NYPWidgetView(
                        list = articles ?: emptyList()
                    )
                else
                    CircularProgressIndicator()
            }
        }
    }

    @Composable
    private fun WidgetHeader() {
        // Tapping anywhere on the header opens the theater-type intent for "collection".
        Box(modifier = GlanceModifier.fillMaxWidth().clickable(
            actionStartActivity(intentHelper.createTheaterTypeIntent("collection"))
            )) {
        // The line and the title are centered on top of each other.
        Box(
            modifier = GlanceModifier.padding(horizontal = 12.dp, vertical = 8.dp).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Thin accent line drawn behind the title
            Box(
                modifier = GlanceModifier
                    .height(4.dp)
                    .fillMaxWidth()
                    .background(getHeaderColorProvider())
            ) {
            }
            // The title's background matches the widget background and is padded by 8dp, so the
            // accent line appears broken around the text.
            Text(
                text = "Top Stories",
                modifier = GlanceModifier.padding(horizontal = 8.dp).wrapContentHeight().background(getBackgroundColorProvider()),
                style = TextStyle(
                    color = getHeaderColorProvider(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
    }
}
