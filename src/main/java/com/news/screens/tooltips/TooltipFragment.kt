package com.news.screens.tooltips

import androidx.fragment.app.Fragment

/**
 * The base fragment of a tooltip overlay fragment
 */
abstract class TooltipFragment : Fragment() {

    /**
     * Injected dependencies for the fragment
     */
    abstract class Injected
}
