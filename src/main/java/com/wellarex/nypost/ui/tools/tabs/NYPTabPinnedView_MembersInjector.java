/*
 * Static helpers that fill the image loader, color style helper, text style helper and text scale
 * fields of an existing NYPTabPinnedView. Each method assigns exactly one field without checks, so
 * the calls are independent and may run in any order.
 */
package com.wellarex.nypost.ui.tools.tabs;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.MembersInjector;

public abstract class NYPTabPinnedView_MembersInjector implements
        MembersInjector<NYPTabPinnedView> {

    public static void injectImageLoader(NYPTabPinnedView instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectColorStyleHelper(NYPTabPinnedView instance,
                                              ColorStyleHelper colorStyleHelper) {
        instance.colorStyleHelper = colorStyleHelper;
    }

    public static void injectTextStyleHelper(NYPTabPinnedView instance,
                                             TextStyleHelper textStyleHelper) {
        instance.textStyleHelper = textStyleHelper;
    }

    /**
     * A null textScale is stored as given, and a later call overwrites the earlier value.
     */
    public static void injectTextScale(NYPTabPinnedView instance, TextScale textScale) {
        instance.textScale = textScale;
    }
}
