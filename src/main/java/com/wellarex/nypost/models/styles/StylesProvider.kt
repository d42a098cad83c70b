/*
 * Contract for an object that holds the app's current Style, readable and replaceable.
 */
package com.wellarex.nypost.models.styles

import com.news.screens.models.styles.Style

interface StylesProvider {
    var styles: Style
}
