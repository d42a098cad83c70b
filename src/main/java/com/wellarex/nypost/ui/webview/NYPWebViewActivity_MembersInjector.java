/*
 * Static helpers that assign a TypefaceUtil and an EventBus into the fields of an existing
 * NYPWebViewActivity. Each call only overwrites its field, so a repeated call keeps the last
 * value.
 */
package com.wellarex.nypost.ui.webview;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class NYPWebViewActivity_MembersInjector implements MembersInjector<NYPWebViewActivity> {
    public static void injectTypefaceUtil(NYPWebViewActivity instance, TypefaceUtil typefaceUtil) {
        instance.typefaceUtil = typefaceUtil;
    }

    public static void injectEventBus(NYPWebViewActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
