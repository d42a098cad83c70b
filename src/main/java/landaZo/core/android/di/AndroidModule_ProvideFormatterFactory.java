/*
 * Dagger factory that returns AndroidModule.provideFormatter() on each get(), through a static
 * helper that throws on a null result.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.utils.FormatHelper;

public final class AndroidModule_ProvideFormatterFactory implements Factory<FormatHelper> {
  private final AndroidModule module;

  public AndroidModule_ProvideFormatterFactory(AndroidModule module) {
    this.module = module;
  }

  public static AndroidModule_ProvideFormatterFactory create(AndroidModule module) {
    return new AndroidModule_ProvideFormatterFactory(module);
  }

  public static FormatHelper provideFormatter(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFormatter());
  }

  @Override
  public FormatHelper get() {
    // The module is called on every get(); this factory keeps no instance.
    return provideFormatter(module);
  }
}
