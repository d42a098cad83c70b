/*
 * Supplies FormatHelper instances through Dagger's Factory interface: get() fetches an Android
 * Context from the stored provider and passes it to newInstance, which calls the FormatHelper
 * constructor.
 */
package landaZo.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatHelper_Factory implements Factory<FormatHelper> {
  private final Provider<Context> contextProvider;

  public FormatHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FormatHelper get() {
    // A new FormatHelper is built on every call, even if the provider returns the same Context.
    return newInstance(contextProvider.get());
  }

  public static FormatHelper_Factory create(Provider<Context> contextProvider) {
    return new FormatHelper_Factory(contextProvider);
  }

  public static FormatHelper newInstance(Context context) {
    return new FormatHelper(context);
  }
}
