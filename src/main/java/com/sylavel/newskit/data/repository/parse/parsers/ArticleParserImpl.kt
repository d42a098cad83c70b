/*
 * Reads UTF-8 JSON with Gson into the configured theater class and checks that it has screens,
 * styles and layouts. Then it turns the screens into Article objects. parse keeps only the first
 * screen, while parseList converts every screen in order. Both go through articleScreenToArticle,
 * which builds a ContainerParams with screen-level values first and theater-level values as the
 * fallback.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * The theater class must produce ArticleScreen screens and ArticleMetadata metadata, or the casts
 * below throw ClassCastException.
 */
open class ArticleParserImpl(
    gson: Gson,
    open val theaterType: Class<out BaseArticleTheater<*, *>>
) : BaseParser<Article>(gson), ArticleParser {

    override val type: Class<Article> get() {
        return Article::class.java
    }

    override fun parse(input: InputStream): Article {
        val wrapper = this.gson.fromJson(InputStreamReader(input, StandardCharsets.UTF_8), theaterType)
        return with(wrapper) {
            val theaterScreens = screens
            // A null or empty screen list and null styles or layouts all end in
            // IllegalStateException, since checkNotNull throws that type as well.
            if (theaterScreens.isNullOrEmpty()) throw IllegalStateException("No screen found, empty.")
            val theaterStyle = checkNotNull(styles) { "Null styles found." }
            val theaterLayouts = checkNotNull(layouts) { "Null layouts found." }
            // Only the first screen becomes the article, so any further screens in the theater are
            // ignored.
            articleScreenToArticle(
                theaterScreens[0] as ArticleScreen<out ArticleMetadata>,
                metadata as ArticleMetadata?,
                theaterStyle,
                theaterLayouts
            )
        }
    }

    override fun parseList(input: InputStream): List<Article> {
        val wrapper = this.gson.fromJson(InputStreamReader(input, StandardCharsets.UTF_8), theaterType)
        return with(wrapper) {
            val theaterScreens = screens
            if (theaterScreens.isNullOrEmpty()) throw IllegalStateException("No screen found, empty.")
            val theaterStyle = checkNotNull(styles) { "Null styles found." }
            val theaterLayouts = checkNotNull(layouts) { "Null layouts found." }
            // Every screen gets the same theater metadata, style and layouts as fallbacks, so
            // three screens give three articles in their source order.
            theaterScreens.map { screen ->
                articleScreenToArticle(
                    screen as ArticleScreen<out ArticleMetadata>,
                    metadata as ArticleMetadata?,
                    theaterStyle,
                    theaterLayouts
                )
            }
        }
    }

    // Screen-level values win; theater-level values are the fallback
    private fun articleScreenToArticle(
        screen: ArticleScreen<out ArticleMetadata>,
        theaterMetadata: ArticleMetadata?,
        theaterStyle: Style,
        theaterLayouts: Layouts
    ): Article {
        val metadata = screen.metadata
        val container = ContainerParams()
        // Falls back one field at a time, so a screen that has layouts but no frameLayouts still
        // takes the theater's frameLayouts.
        container.frameLayouts = screen.layouts?.frameLayouts ?: theaterLayouts.frameLayouts
        // The style is replaced whole, not merged field by field.
        container.style = screen.styles ?: theaterStyle
        // For example, when the screen metadata has no backgroundColor and the theater metadata
        // has "#ffffff", the container gets "#ffffff".
        container.backgroundColor = metadata?.backgroundColor ?: theaterMetadata?.backgroundColor
        container.backgroundColorID = metadata?.backgroundColorID ?: theaterMetadata?.backgroundColorID
        container.landscapeLayout = screen.layouts?.landscapeLayout ?: theaterLayouts.landscapeLayout
        container.portraitLayout = screen.layouts?.portraitLayout ?: theaterLayouts.portraitLayout
        // Frames come only from the screen and have no theater fallback.
        container.frames = screen.frames
        container.framesDivider = screen.layouts?.framesDivider ?: theaterLayouts.framesDivider
        return Article().apply {
            this.id = screen.id
            this.createdAt = metadata?.createdAt
            this.updatedAt = metadata?.updatedAt
            this.shareUrl = metadata?.shareUrl
            this.thumbnail = metadata?.thumbnail
            this.title = metadata?.title
            // A single author is wrapped in a one-item list, and a missing author leaves authors
            // null rather than empty.
            this.authors = metadata?.author?.let { listOf(it) }
            // Of the article fields, only vendorExtensions falls back to the theater metadata; the
            // date, title, thumbnail and share fields come only from the screen.
            this.vendorExtensions = metadata?.vendorExtensions ?: theaterMetadata?.vendorExtensions
            this.obj = "article"
            this.articleMetadata = metadata
            this.container = container
        }
    }
}
