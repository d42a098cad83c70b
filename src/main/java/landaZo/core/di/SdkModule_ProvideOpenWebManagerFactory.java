/*
 * Supplies OWManager by calling SdkModule.provideOpenWebManager on each get, with no caching in
 * this factory.
 */
package landaZo.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.common.api.OWManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkModule_ProvideOpenWebManagerFactory implements Factory<OWManager> {
  private final SdkModule module;

  public SdkModule_ProvideOpenWebManagerFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public OWManager get() {
    return provideOpenWebManager(module);
  }

  public static SdkModule_ProvideOpenWebManagerFactory create(SdkModule module) {
    return new SdkModule_ProvideOpenWebManagerFactory(module);
  }

  public static OWManager provideOpenWebManager(SdkModule instance) {
    // The module's result is checked for null, and null throws NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenWebManager());
  }
}
