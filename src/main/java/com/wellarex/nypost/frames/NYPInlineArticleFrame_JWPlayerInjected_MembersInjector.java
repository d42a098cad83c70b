/*
 * Sets the player model transform and intent helper on NYPInlineArticleFrame.JWPlayerInjected,
 * matching the article frame's player setters but for the inline frame's type.
 */
package com.wellarex.nypost.frames;

import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper;
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform;

import dagger.MembersInjector;

public abstract class NYPInlineArticleFrame_JWPlayerInjected_MembersInjector implements MembersInjector<NYPInlineArticleFrame.JWPlayerInjected> {
  public static void injectJwplayerModelTransform(NYPInlineArticleFrame.JWPlayerInjected instance,
      JwplayerModelTransform jwplayerModelTransform) {
    instance.jwplayerModelTransform = jwplayerModelTransform;
  }

  /**
   * Writes only jwplayerIntentHelper; both player fields are set only after both setters have run.
   */
  public static void injectJwplayerIntentHelper(NYPInlineArticleFrame.JWPlayerInjected instance,
      JwplayerIntentHelper jwplayerIntentHelper) {
    instance.jwplayerIntentHelper = jwplayerIntentHelper;
  }
}
