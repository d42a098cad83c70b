/*
 * A single static method that sets a GettingAroundFragment's typefaceUtil field to the given
 * TypefaceUtil, replacing any earlier value.
 */
package com.wellarex.nypost.ui.welcome.fragments;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class GettingAroundFragment_MembersInjector implements MembersInjector<GettingAroundFragment> {
    public static void injectTypefaceUtil(GettingAroundFragment instance, TypefaceUtil typefaceUtil) {
        instance.typefaceUtil = typefaceUtil;
    }
}
