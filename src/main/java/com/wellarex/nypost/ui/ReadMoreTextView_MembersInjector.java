/*
 * Stores a TextScale in a ReadMoreTextView's textScale field through a static Dagger
 * member-injection helper.
 */
package com.wellarex.nypost.ui;

import com.news.screens.ui.tools.TextScale;

import dagger.MembersInjector;

public abstract class ReadMoreTextView_MembersInjector implements MembersInjector<ReadMoreTextView> {
  public static void injectTextScale(ReadMoreTextView instance, TextScale textScale) {
    instance.textScale = textScale;
  }
}
