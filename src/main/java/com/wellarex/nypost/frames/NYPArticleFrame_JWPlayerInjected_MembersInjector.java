/*
 * Fills the two player collaborators of NYPArticleFrame.JWPlayerInjected, the model transform and
 * the intent helper, through separate static setters.
 */
package com.wellarex.nypost.frames;

import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper;
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform;

import dagger.MembersInjector;

public abstract class NYPArticleFrame_JWPlayerInjected_MembersInjector implements MembersInjector<NYPArticleFrame.JWPlayerInjected> {
  public static void injectJwplayerModelTransform(NYPArticleFrame.JWPlayerInjected instance,
      JwplayerModelTransform jwplayerModelTransform) {
    instance.jwplayerModelTransform = jwplayerModelTransform;
  }

  /**
   * Independent of the setter above; the two may be called in either order, and each leaves the
   * other field untouched.
   */
  public static void injectJwplayerIntentHelper(NYPArticleFrame.JWPlayerInjected instance,
      JwplayerIntentHelper jwplayerIntentHelper) {
    instance.jwplayerIntentHelper = jwplayerIntentHelper;
  }
}
