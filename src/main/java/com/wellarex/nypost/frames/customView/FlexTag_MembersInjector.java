/*
 * Fills four collaborators of a FlexTag instance through four static setters: the color style
 * helper, text scale, image loader and image URI transformer.
 */
package com.wellarex.nypost.frames.customView;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;

public abstract class FlexTag_MembersInjector implements MembersInjector<FlexTag> {
  /**
   * The setters are independent and can run in any order; each overwrites its field, and a null
   * argument is stored as given.
   */
  public static void injectColorStyleHelper(FlexTag instance, ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }

  public static void injectTextScale(FlexTag instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  public static void injectImageLoader(FlexTag instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageUriTransformer(FlexTag instance,
      ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }
}
