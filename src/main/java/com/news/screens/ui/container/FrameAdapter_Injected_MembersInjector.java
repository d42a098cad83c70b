/*
 * Dagger members-injection helpers for FrameAdapter.Injected. Each static method stores one
 * dependency directly in the instance's matching field without checks. The calls can therefore run
 * in any order, and a repeated call overwrites the field.
 */
package com.news.screens.ui.container;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.GradientStyleHelper;

import dagger.MembersInjector;

public abstract class FrameAdapter_Injected_MembersInjector implements MembersInjector<FrameAdapter.Injected> {

    public static void injectAppConfig(FrameAdapter.Injected instance, SKAppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectTextScale(FrameAdapter.Injected instance, TextScale textScale) {
        instance.textScale = textScale;
    }

    /**
     * The FrameViewHolderRegistry argument goes into the field named viewHolderFactory, so code
     * reading that field gets this registry.
     */
    public static void injectViewHolderFactory(FrameAdapter.Injected instance,
                                               FrameViewHolderRegistry viewHolderFactory) {
        instance.viewHolderFactory = viewHolderFactory;
    }

    public static void injectColorStyleHelper(FrameAdapter.Injected instance, ColorStyleHelper colorStyleHelper) {
        instance.colorStyleHelper = colorStyleHelper;
    }

    public static void injectGradientStyleHelper(FrameAdapter.Injected instance, GradientStyleHelper gradientStyleHelper) {
        instance.gradientStyleHelper = gradientStyleHelper;
    }
}
