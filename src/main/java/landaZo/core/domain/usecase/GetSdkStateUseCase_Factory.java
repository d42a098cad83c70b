/*
 * Builds a GetSdkStateUseCase around the SdkStateRepository that its provider returns on each
 * get(), with create() and newInstance() as the two static ways in.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.SdkStateRepository;

public final class GetSdkStateUseCase_Factory implements Factory<GetSdkStateUseCase> {
  private final Provider<SdkStateRepository> sdkStateRepositoryProvider;

  public GetSdkStateUseCase_Factory(Provider<SdkStateRepository> sdkStateRepositoryProvider) {
    this.sdkStateRepositoryProvider = sdkStateRepositoryProvider;
  }

  @Override
  public GetSdkStateUseCase get() {
    // The repository is resolved here rather than in the constructor, so a provider that is not
    // ready is not touched until the first use.
    return newInstance(sdkStateRepositoryProvider.get());
  }

  public static GetSdkStateUseCase_Factory create(
      Provider<SdkStateRepository> sdkStateRepositoryProvider) {
    return new GetSdkStateUseCase_Factory(sdkStateRepositoryProvider);
  }

  public static GetSdkStateUseCase newInstance(SdkStateRepository repository) {
    return new GetSdkStateUseCase(repository);
  }
}
