/*
 * Supplies the persisted screen manager by calling NYPAbstractModule's static no-argument provides
 * method on every get(), with no dependencies and no stored state.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.ui.theater.fragment.NypPersistedScreenManagerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory implements Factory<NypPersistedScreenManagerImpl> {
  public NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory() {
  }

  @Override
  public NypPersistedScreenManagerImpl get() {
    return providesNypPersistedScreenManager();
  }

  public static NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory create() {
    return new NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory();
  }

  /**
   * A null from the module method is rejected with a NullPointerException rather than returned.
   */
  public static NypPersistedScreenManagerImpl providesNypPersistedScreenManager() {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesNypPersistedScreenManager());
  }
}
