/*
 * Screen view model for collections that hands its params and bar style applier to
 * SimpleScreenViewModel and builds a CollectionMenu from the injected text scale cycler.
 */
package com.sylavel.newskit.ui.collection.screen.fragment

import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel

open class CollectionScreenViewModel(
        val injected: Injected,
        private val collectionParams: CollectionParams
) : SimpleScreenViewModel(
        collectionParams,
        injected.barStyleApplier
) {

    override val screenMenu: ScreenMenu = CollectionMenu(
            textScaleCycler,
            barStyleApplier
    )

    open class Injected(
            val textScaleCycler: TextScaleCycler,
            val barStyleApplier: BarStyleApplier
    )

    /**
     * A getter rather than a stored field, so screenMenu's initializer above can read it during
     * construction.
     */
    protected val textScaleCycler: TextScaleCycler
        get() = injected.textScaleCycler
}
