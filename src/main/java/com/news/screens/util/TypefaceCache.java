/*
 * Loads fonts from assets/fonts by name, trying NAME.ttf and then NAME.otf. Up to 16 loaded
 * typefaces are kept in an LRU cache keyed by font name. Failures are logged and yield null, and a
 * null is never cached, so a missing font is retried from assets on every call.
 */
package com.news.screens.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.LruCache;

import java.util.Locale;

import timber.log.Timber;

public class TypefaceCache {

  private final LruCache<String, Typeface> lru = new LruCache<>(16);

  public Typeface getTypeface(Context context, String fontName) {

    Typeface typeface = lru.get(fontName);
    if (typeface != null) {
      return typeface;
    }

    try {
      typeface = Typeface.createFromAsset(
          context.getAssets(),
          String.format(Locale.getDefault(), "fonts/%s.ttf", fontName));

      lru.put(fontName, typeface);

    } catch (RuntimeException e) {

      typeface = null;

      Timber.e(
          "Error loading font: %s",
          e.getMessage());
    }

    if (typeface != null) {
      return typeface;
    }

    // Reached only when the .ttf attempt threw.
    try {
      typeface = Typeface.createFromAsset(
          context.getAssets(),
          String.format(Locale.getDefault(), "fonts/%s.otf", fontName));

      lru.put(fontName, typeface);

    } catch (RuntimeException e) {

      typeface = null;

      Timber.e(
          "Error loading font: %s",
          e.getMessage());
    }

    return typeface;
  }
}
