/*
 * Builds FilterTabsVM view models from two use cases, one for filter tab metadata and one for
 * configuration. The constructor keeps a provider for each, get() resolves both and passes them to
 * newInstance, and newInstance calls the FilterTabsVM constructor with the metadata use case
 * first.
 */
package landaZo.core.view.filtertabs;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.domain.usecase.filtertabs.GetFilterTabsMetadataUseCase;

public final class FilterTabsVM_Factory implements Factory<FilterTabsVM> {
  private final Provider<GetFilterTabsMetadataUseCase> getFilterTabsMetadataUseCaseProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public FilterTabsVM_Factory(
      Provider<GetFilterTabsMetadataUseCase> getFilterTabsMetadataUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.getFilterTabsMetadataUseCaseProvider = getFilterTabsMetadataUseCaseProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public FilterTabsVM get() {
    // The metadata use case is resolved before the config use case, following Java's left-to-right
    // argument evaluation.
    return newInstance(getFilterTabsMetadataUseCaseProvider.get(), getConfigUseCaseProvider.get());
  }

  public static FilterTabsVM_Factory create(
      Provider<GetFilterTabsMetadataUseCase> getFilterTabsMetadataUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new FilterTabsVM_Factory(getFilterTabsMetadataUseCaseProvider, getConfigUseCaseProvider);
  }

  /**
   * Direct builder for callers that already hold both use cases.
   */
  public static FilterTabsVM newInstance(
      GetFilterTabsMetadataUseCase getFilterTabsMetadataUseCase,
      GetConfigUseCase getConfigUseCase) {
    return new FilterTabsVM(getFilterTabsMetadataUseCase, getConfigUseCase);
  }
}
