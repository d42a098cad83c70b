/*
 * Gives Dagger's MembersInjector contract for TooltipView.Injected a static entry point that takes
 * its TextStyleHelper dependency.
 */
package com.news.screens.tooltips.widget;

import com.news.screens.util.styles.TextStyleHelper;

import dagger.MembersInjector;

public abstract class TooltipView_Injected_MembersInjector implements MembersInjector<TooltipView.Injected> {

    public static void injectTextStyleHelper(TooltipView.Injected instance, TextStyleHelper textStyleHelper) {
        throw null;
    }
}
