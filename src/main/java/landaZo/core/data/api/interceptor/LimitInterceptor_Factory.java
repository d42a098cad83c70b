/*
 * Builds LimitInterceptor instances for Dagger, handing each one a lazily resolved
 * DisableSdkUseCase instead of a ready object, so the use case is obtained from its provider only
 * when the interceptor first asks for it.
 */
package landaZo.core.data.api.interceptor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.usecase.configuration.DisableSdkUseCase;

/**
 * Factory class used to inject dependencies during object creation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LimitInterceptor_Factory implements Factory<LimitInterceptor> {
  private final Provider<DisableSdkUseCase> disableSdkUseCaseProvider;

  public LimitInterceptor_Factory(Provider<DisableSdkUseCase> disableSdkUseCaseProvider) {
    this.disableSdkUseCaseProvider = disableSdkUseCaseProvider;
  }

  @Override
  public LimitInterceptor get() {
    // Each call wraps the provider in a fresh DoubleCheck, so every new interceptor gets its own
    // Lazy that caches the first value it fetches.
    return newInstance(DoubleCheck.lazy(disableSdkUseCaseProvider));
  }

  public static LimitInterceptor_Factory create(
      Provider<DisableSdkUseCase> disableSdkUseCaseProvider) {
    return new LimitInterceptor_Factory(disableSdkUseCaseProvider);
  }

  public static LimitInterceptor newInstance(Lazy<DisableSdkUseCase> disableSdkUseCase) {
    return new LimitInterceptor(disableSdkUseCase);
  }
}
