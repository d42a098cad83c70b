/*
 * Creates BookmarkCollectionBuilderImpl objects from a StylesProvider. The constructor or create
 * stores the provider, and get reads it and builds through newInstance.
 */
package com.wellarex.nypost.ui.bookmark;

import com.wellarex.nypost.models.styles.StylesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookmarkCollectionBuilderImpl_Factory implements Factory<BookmarkCollectionBuilderImpl> {
  private final Provider<StylesProvider> _stylesProvider;

  public BookmarkCollectionBuilderImpl_Factory(Provider<StylesProvider> _stylesProvider) {
    this._stylesProvider = _stylesProvider;
  }

  /**
   * Every call builds a new builder, while the StylesProvider it receives comes from the stored
   * provider.
   */
  @Override
  public BookmarkCollectionBuilderImpl get() {
    return newInstance(_stylesProvider.get());
  }

  public static BookmarkCollectionBuilderImpl_Factory create(
      Provider<StylesProvider> _stylesProvider) {
    return new BookmarkCollectionBuilderImpl_Factory(_stylesProvider);
  }

  public static BookmarkCollectionBuilderImpl newInstance(StylesProvider _stylesProvider) {
    return new BookmarkCollectionBuilderImpl(_stylesProvider);
  }
}
