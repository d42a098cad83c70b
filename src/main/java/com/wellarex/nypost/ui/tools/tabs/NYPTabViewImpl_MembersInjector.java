/*
 * Static setters for the same four collaborators used by the pinned tab view: image loader, text
 * style helper, color style helper and text scale. Here they are written into fields of an
 * existing NYPTabViewImpl.
 */
package com.wellarex.nypost.ui.tools.tabs;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.MembersInjector;

public abstract class NYPTabViewImpl_MembersInjector implements
        MembersInjector<NYPTabViewImpl> {

    public static void injectImageLoader(NYPTabViewImpl instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectTextStyleHelper(NYPTabViewImpl instance,
                                             TextStyleHelper textStyleHelper) {
        instance.textStyleHelper = textStyleHelper;
    }

    public static void injectColorStyleHelper(NYPTabViewImpl instance,
                                              ColorStyleHelper colorStyleHelper) {
        instance.colorStyleHelper = colorStyleHelper;
    }

    /**
     * Like the other setters, this one only assigns the field. A repeated call replaces the value,
     * and null is kept as null.
     */
    public static void injectTextScale(NYPTabViewImpl instance, TextScale textScale) {
        instance.textScale = textScale;
    }
}
