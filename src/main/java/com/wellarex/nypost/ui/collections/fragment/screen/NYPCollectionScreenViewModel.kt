/*
 * View model that narrows NYPCollectionParams to the library's CollectionParams, keeping only
 * screen id and colour styles. It then swaps in a menu fed by the back-button flag. NYPInjected
 * keeps the bar style applier under its NYP type so the menu can receive it.
 */
package com.wellarex.nypost.ui.collections.fragment.screen

import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionScreenViewModel
import com.wellarex.nypost.ui.NYPBarStyleApplier

class NYPCollectionScreenViewModel(
    injected: NYPInjected,
    private val collectionParams: NYPCollectionParams
) : CollectionScreenViewModel(injected, CollectionParams(collectionParams.screenId, collectionParams.colorStyles)) {

    /**
     * The flag is available only from collectionParams, because the base CollectionParams built
     * above drops it.
     */
    override val screenMenu: ScreenMenu = NYPCollectionScreenMenu(injected.textScaleCycler, injected.nypBarStyleApplier, collectionParams._showsBackButton)

    class NYPInjected(textScaleCycler: TextScaleCycler, val nypBarStyleApplier: NYPBarStyleApplier) :
        CollectionScreenViewModel.Injected(textScaleCycler, nypBarStyleApplier)
}
