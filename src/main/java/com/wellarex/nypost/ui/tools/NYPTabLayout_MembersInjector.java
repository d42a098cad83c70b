/*
 * Static setter that assigns a ColorStyleHelper to the colorStyleHelper field of an existing
 * NYPTabLayout.
 */
package com.wellarex.nypost.ui.tools;

import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;

public abstract class NYPTabLayout_MembersInjector implements
		MembersInjector<NYPTabLayout> {

	public static void injectColorStyleHelper(NYPTabLayout instance,
			ColorStyleHelper colorStyleHelper) {
		instance.colorStyleHelper = colorStyleHelper;
	}
}
