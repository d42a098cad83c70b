/*
 * Forwards a TextScaleCycler and a bar-style applier to the module's static screen-entry provider
 * and throws if it returns null. The class is abstract, so only the static method is used and no
 * module instance is involved.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.misc.TextScaleCycler;
import com.wellarex.nypost.ui.NYPBarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NYPModule_ProvidesNYPCollectionScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  public static ScreenViewModelEntry providesNYPCollectionScreenViewModelEntry(TextScaleCycler textScaleCycler,
      NYPBarStyleApplier barStyleApplier) {
    return Preconditions.checkNotNullFromProvides(NYPModule.providesNYPCollectionScreenViewModelEntry(textScaleCycler, barStyleApplier));
  }
}
