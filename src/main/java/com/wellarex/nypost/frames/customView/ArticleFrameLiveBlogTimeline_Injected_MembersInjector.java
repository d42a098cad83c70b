/*
 * Holds static setters that store three styling collaborators into an
 * ArticleFrameLiveBlogTimeline.Injected instance, one field per setter, so a Dagger component can
 * fill that instance field by field.
 */
package com.wellarex.nypost.frames.customView;

import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.TextStyleHelper;
import com.wellarex.nypost.models.styles.StylesProvider;

import dagger.MembersInjector;

public abstract class ArticleFrameLiveBlogTimeline_Injected_MembersInjector implements MembersInjector<ArticleFrameLiveBlogTimeline.Injected> {
  /**
   * Each setter assigns its argument with no null check, so the target fields must be visible to
   * this package.
   */
  public static void injectTextStyleHelper(ArticleFrameLiveBlogTimeline.Injected instance,
      TextStyleHelper textStyleHelper) {
    instance.textStyleHelper = textStyleHelper;
  }

  public static void injectTextScale(ArticleFrameLiveBlogTimeline.Injected instance,
      TextScale textScale) {
    instance.textScale = textScale;
  }

  public static void injectStylesProvider(ArticleFrameLiveBlogTimeline.Injected instance,
      StylesProvider stylesProvider) {
    instance.stylesProvider = stylesProvider;
  }
}
