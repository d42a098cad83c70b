/*
 * Supplies GetBrandColorUseCase, which needs no dependencies, so create returns one shared factory
 * while get() still constructs a new use case on every call.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

/**
 * Factory class used to inject dependencies during object creation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBrandColorUseCase_Factory implements Factory<GetBrandColorUseCase> {
  @Override
  public GetBrandColorUseCase get() {
    return newInstance();
  }

  public static GetBrandColorUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetBrandColorUseCase newInstance() {
    return new GetBrandColorUseCase();
  }

  // The holder class is initialized, and INSTANCE created, only on first use of create, which the
  // JVM makes thread-safe.
  private abstract static class InstanceHolder {
    private static final GetBrandColorUseCase_Factory INSTANCE = new GetBrandColorUseCase_Factory();
  }
}
