/*
 * Creates a GetConnectNetworksUseCase from a single GetConfigUseCase that is fetched from its
 * provider on each get(), so nothing is built ahead of time; GetConfigUseCase_Factory can serve as
 * that provider.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConnectNetworksUseCase_Factory implements Factory<GetConnectNetworksUseCase> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public GetConnectNetworksUseCase_Factory(Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public GetConnectNetworksUseCase get() {
    // A null provider stored by the constructor shows up here as a NullPointerException, not when
    // the factory is constructed.
    return newInstance(getConfigUseCaseProvider.get());
  }

  public static GetConnectNetworksUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new GetConnectNetworksUseCase_Factory(getConfigUseCaseProvider);
  }

  public static GetConnectNetworksUseCase newInstance(GetConfigUseCase gcuc) {
    return new GetConnectNetworksUseCase(gcuc);
  }
}
