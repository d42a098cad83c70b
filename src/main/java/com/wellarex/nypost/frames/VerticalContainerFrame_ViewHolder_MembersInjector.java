/*
 * Stores a FrameViewHolderRegistry on VerticalContainerFrame.ViewHolder in the field named
 * viewHolderFactory, so the registry type and the field's name differ.
 */
package com.wellarex.nypost.frames;

import com.news.screens.frames.FrameViewHolderRegistry;

import dagger.MembersInjector;

public abstract class VerticalContainerFrame_ViewHolder_MembersInjector implements MembersInjector<VerticalContainerFrame.ViewHolder> {
  public static void injectViewHolderFactory(VerticalContainerFrame.ViewHolder instance,
      FrameViewHolderRegistry viewHolderFactory) {
    instance.viewHolderFactory = viewHolderFactory;
  }
}
