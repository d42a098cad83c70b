/*
 * A single static method that sets a WelcomeFragment's typefaceUtil field to the given
 * TypefaceUtil, replacing any earlier value.
 */
package com.wellarex.nypost.ui.welcome.fragments;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
    public static void injectTypefaceUtil(WelcomeFragment instance, TypefaceUtil typefaceUtil) {
        instance.typefaceUtil = typefaceUtil;
    }
}
