/*
 * Sets the image loader and the image URI transformer on a FlexTagImage through two static
 * setters, each writing its argument straight into a package-visible field with no check.
 */
package com.wellarex.nypost.frames.customView;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

public abstract class FlexTagImage_MembersInjector implements MembersInjector<FlexTagImage> {
  public static void injectImageLoader(FlexTagImage instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageUriTransformer(FlexTagImage instance,
      ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }
}
