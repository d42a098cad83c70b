/*
 * Supplies the UI mode helper from the Application: get() resolves the application provider and
 * hands the Application to NYPAbstractModule's static providesNypUiModeHelper method.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesNypUiModeHelperFactory implements Factory<NypUiModeHelper> {
  /**
   * Not read until get(), so the Application is fetched once per call.
   */
  private final Provider<Application> applicationProvider;

  public NYPAbstractModule_ProvidesNypUiModeHelperFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NypUiModeHelper get() {
    return providesNypUiModeHelper(applicationProvider.get());
  }

  public static NYPAbstractModule_ProvidesNypUiModeHelperFactory create(Provider<Application> applicationProvider) {
    return new NYPAbstractModule_ProvidesNypUiModeHelperFactory(applicationProvider);
  }

  /**
   * Rejects a null helper from the module with a NullPointerException, so callers of get() never
   * see null.
   */
  public static NypUiModeHelper providesNypUiModeHelper(Application application) {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesNypUiModeHelper(application));
  }
}
