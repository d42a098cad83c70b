/*
 * Exposes the module's AdManager provider as a static null-checked call; the class is abstract
 * with no get() or state, and its singleton scope appears only as metadata.
 */
package com.wellarex.nypost.di.modules;

import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.AdManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class NYPAbstractModule_ProvideAdManagerFactory implements Factory<AdManager> {

  public static AdManager provideAdManager(NKAppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideAdManager(appConfig));
  }
}
