/*
 * Static entry point that fetches a BitmapSaver from the given module and throws
 * NullPointerException if the module returns null.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory implements Factory<BitmapSaver> {
  public static BitmapSaver provideBitmapSaver(ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideBitmapSaver());
  }
}
