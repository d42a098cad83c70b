/*
 * Static factory that builds a TextScale through its no-argument constructor, leaving the injected
 * fields unset.
 */
package com.news.screens.ui.tools;

import dagger.internal.Factory;

public abstract class TextScale_Factory implements Factory<TextScale> {
  public static TextScale newInstance() {
    return new TextScale();
  }
}
