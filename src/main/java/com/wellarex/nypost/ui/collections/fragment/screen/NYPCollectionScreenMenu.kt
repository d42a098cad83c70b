/*
 * Collection menu that overrides showsBackButton with a mutable property initialised from the
 * constructor flag, while text scaling and bar styling are passed unchanged to CollectionMenu.
 */
package com.wellarex.nypost.ui.collections.fragment.screen

import com.news.screens.ui.misc.TextScaleCycler
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionMenu
import com.wellarex.nypost.ui.NYPBarStyleApplier

class NYPCollectionScreenMenu(textScaleCycler: TextScaleCycler,
                              barStyleApplier: NYPBarStyleApplier,
                              _showsBackButton: Boolean
) : CollectionMenu(textScaleCycler, barStyleApplier) {

    override var showsBackButton: Boolean = _showsBackButton

}
