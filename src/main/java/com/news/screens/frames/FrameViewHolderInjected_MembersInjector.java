/*
 * Fills the style and version helpers of a FrameViewHolderInjected by assigning each field
 * directly; there is no null check and the calls can run in any order.
 */
package com.news.screens.frames;

import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.MembersInjector;

/**
 * Has only static members, so it is used without an instance.
 */
public abstract class FrameViewHolderInjected_MembersInjector implements MembersInjector<FrameViewHolderInjected> {
    public static void injectTextStyleHelper(
            FrameViewHolderInjected instance, TextStyleHelper textStyleHelper) {
        instance.textStyleHelper = textStyleHelper;
    }

    public static void injectVersionChecker(FrameViewHolderInjected instance, VersionChecker versionChecker) {
        instance.versionChecker = versionChecker;
    }

    public static void injectColorStyleHelper(
            FrameViewHolderInjected instance, ColorStyleHelper colorStyleHelper) {
        instance.colorStyleHelper = colorStyleHelper;
    }
}
