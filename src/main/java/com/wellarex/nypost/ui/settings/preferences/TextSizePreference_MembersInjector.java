/*
 * Static setters that give an existing TextSizePreference its typeface utility and text scale.
 * Each call assigns one field without checks, and a second call replaces the earlier value.
 */
package com.wellarex.nypost.ui.settings.preferences;

import com.news.screens.ui.tools.TextScale;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class TextSizePreference_MembersInjector implements
        MembersInjector<TextSizePreference> {

    public static void injectTypefaceUtil(TextSizePreference instance, TypefaceUtil typefaceUtil) {
        instance.typefaceUtil = typefaceUtil;
    }

    public static void injectTextScale(TextSizePreference instance, TextScale textScale) {
        instance.textScale = textScale;
    }
}
