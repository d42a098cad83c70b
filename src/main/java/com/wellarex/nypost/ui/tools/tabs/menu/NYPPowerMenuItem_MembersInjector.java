/*
 * Static helpers that write an image loader, a text style helper, a color style helper and a text
 * scale into fields of an existing NYPPowerMenuItem. Each method assigns one field and does
 * nothing more.
 */
package com.wellarex.nypost.ui.tools.tabs.menu;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.MembersInjector;

public abstract class NYPPowerMenuItem_MembersInjector implements
        MembersInjector<NYPPowerMenuItem> {

    public static void injectImageLoader(NYPPowerMenuItem instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectTextStyleHelper(NYPPowerMenuItem instance,
                                             TextStyleHelper textStyleHelper) {
        instance.textStyleHelper = textStyleHelper;
    }

    public static void injectColorStyleHelper(NYPPowerMenuItem instance,
                                              ColorStyleHelper colorStyleHelper) {
        instance.colorStyleHelper = colorStyleHelper;
    }

    /**
     * Nothing here checks the argument, so a null TextScale is stored as null, and repeated calls
     * keep only the last value.
     */
    public static void injectTextScale(NYPPowerMenuItem instance, TextScale textScale) {
        instance.textScale = textScale;
    }
}
