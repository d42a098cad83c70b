/*
 * Supplies NotificationFeatureAvailabilityUseCase instances to the Dagger graph. Its one
 * dependency is another use case, GetConfigUseCase, and not a repository, so building this object
 * also builds, or reuses, whatever GetConfigUseCase needs. get() resolves that provider and passes
 * the result to newInstance.
 */
package landaZo.core.domain.usecase;

import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationFeatureAvailabilityUseCase_Factory implements Factory<NotificationFeatureAvailabilityUseCase> {
    private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

    public NotificationFeatureAvailabilityUseCase_Factory(
            Provider<GetConfigUseCase> getConfigUseCaseProvider) {
        this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    }

    // The GetConfigUseCase provider is resolved again on each call, and then a new availability
    // use case is constructed.
    @Override
    public NotificationFeatureAvailabilityUseCase get() {
        return newInstance(getConfigUseCaseProvider.get());
    }

    public static NotificationFeatureAvailabilityUseCase_Factory create(
            Provider<GetConfigUseCase> getConfigUseCaseProvider) {
        return new NotificationFeatureAvailabilityUseCase_Factory(getConfigUseCaseProvider);
    }

    public static NotificationFeatureAvailabilityUseCase newInstance(
            GetConfigUseCase getConfigUseCase) {
        return new NotificationFeatureAvailabilityUseCase(getConfigUseCase);
    }
}
