/*
 * Gives an ArticleRefreshContentPill its TypefaceUtil by assigning the typefaceUtil field in a
 * static Dagger member-injection method.
 */
package com.wellarex.nypost.ui.article;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

public abstract class ArticleRefreshContentPill_MembersInjector implements MembersInjector<ArticleRefreshContentPill> {
  public static void injectTypefaceUtil(ArticleRefreshContentPill instance,
      TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
