/*
 * Serializable styling for how an article is shown: background and selected-background colours,
 * each with a parallel id field, an image, and Text styles for headline, label, date, excerpt,
 * authors and caption, plus a copy constructor.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class ArticleConfiguration : Serializable, Verifiable {

    /**
     * The field: target puts ColorString on the backing field, which is where field-based
     * reflection such as Gson's reads annotations.
     */
    @field:ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    @field:ColorString
    var selectedBackgroundColor: String? = null
    var selectedBackgroundColorID: String? = null
    var image: Image? = null
    var headline: Text? = null
    var label: Text? = null
    var date: Text? = null
    var excerpt: Text? = null
    var authors: Text? = null
    var caption: Text? = null

    /**
     * the default constructor
     */
    constructor()

    /**
     * the copy constructor
     */
    constructor(from: ArticleConfiguration) {
        // Strings are copied as is; the image and each Text style are rebuilt through their
        // constructors, and null ones stay null.
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        selectedBackgroundColor = from.selectedBackgroundColor
        selectedBackgroundColorID = from.selectedBackgroundColorID
        image = from.image?.let { Image(it) }
        headline = from.headline?.let { Text(it) }
        label = from.label?.let { Text(it) }
        date = from.date?.let { Text(it) }
        excerpt = from.excerpt?.let { Text(it) }
        authors = from.authors?.let { Text(it) }
        caption = from.caption?.let { Text(it) }
    }
}
