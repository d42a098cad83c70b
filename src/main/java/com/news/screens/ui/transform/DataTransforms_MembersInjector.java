/*
 * Writes a supplied FrameRegistry directly into the frameRegistry field of a given DataTransforms
 * instance.
 */
package com.news.screens.ui.transform;

import com.news.screens.frames.FrameRegistry;

import dagger.MembersInjector;

public abstract class DataTransforms_MembersInjector implements MembersInjector<DataTransforms> {
  public static void injectFrameRegistry(DataTransforms instance, FrameRegistry frameRegistry) {
    instance.frameRegistry = frameRegistry;
  }
}
