/*
 * Supplies an ErrorHandler that CoreRepositoryModule creates with no inputs; get forwards straight
 * to the static provide method.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.domain.errors.ErrorHandler;

public final class CoreRepositoryModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final CoreRepositoryModule module;

  public CoreRepositoryModule_ProvideErrorHandlerFactory(CoreRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    // Nothing is stored between calls; each call asks the module again.
    return provideErrorHandler(module);
  }

  public static CoreRepositoryModule_ProvideErrorHandlerFactory create(
      CoreRepositoryModule module) {
    return new CoreRepositoryModule_ProvideErrorHandlerFactory(module);
  }

  public static ErrorHandler provideErrorHandler(CoreRepositoryModule instance) {
    // A null handler from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler());
  }
}
