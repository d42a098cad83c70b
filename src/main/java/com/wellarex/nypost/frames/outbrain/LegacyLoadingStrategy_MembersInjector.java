/*
 * Dagger field injection for LegacyLoadingStrategy: the static method writes the provided
 * OutbrainLRUCache directly into the instance's outbrainCache field.
 */
package com.wellarex.nypost.frames.outbrain;

import com.wellarex.nypost.ui.article.OutbrainLRUCache;

import dagger.MembersInjector;

public abstract class LegacyLoadingStrategy_MembersInjector implements MembersInjector<LegacyLoadingStrategy> {
  public static void injectOutbrainCache(LegacyLoadingStrategy instance, OutbrainLRUCache outbrainCache) {
    instance.outbrainCache = outbrainCache;
  }
}
