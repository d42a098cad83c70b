/*
 * A single static method that sets an IntroActivityAbs instance's typefaceUtil field to the given
 * TypefaceUtil, replacing any earlier value.
 */
package com.wellarex.nypost.ui.welcome.intro;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class IntroActivityAbs_MembersInjector implements MembersInjector<IntroActivityAbs> {
    public static void injectTypefaceUtil(IntroActivityAbs instance, TypefaceUtil typefaceUtil) {
        instance.typefaceUtil = typefaceUtil;
    }
}
