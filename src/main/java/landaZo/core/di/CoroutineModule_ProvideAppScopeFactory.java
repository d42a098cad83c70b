/*
 * Supplies a CoroutineScope by calling CoroutineModule.provideAppScope on each get without storing
 * the result. Whether callers share one scope therefore depends on the module or on scoping
 * outside this factory.
 */
package landaZo.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineModule_ProvideAppScopeFactory implements Factory<CoroutineScope> {
  private final CoroutineModule module;

  public CoroutineModule_ProvideAppScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideAppScope(module);
  }

  public static CoroutineModule_ProvideAppScopeFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideAppScopeFactory(module);
  }

  public static CoroutineScope provideAppScope(CoroutineModule instance) {
    // A null scope from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppScope());
  }
}
