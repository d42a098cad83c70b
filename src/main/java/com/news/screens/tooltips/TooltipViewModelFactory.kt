package com.news.screens.tooltips

/**
 * A factory for tooltip ViewModels
 */
interface TooltipViewModelFactory {

    /**
     * This has no members, so implementations carry no required API.
     */
    interface Factory
}
