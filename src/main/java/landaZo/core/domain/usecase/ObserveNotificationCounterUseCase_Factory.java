/*
 * Supplies ObserveNotificationCounterUseCase instances to the Dagger graph. get() resolves the
 * stored NotificationsRepository provider and passes the repository to newInstance, the one call
 * site of the use case constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.NotificationsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveNotificationCounterUseCase_Factory implements Factory<ObserveNotificationCounterUseCase> {
    private final Provider<NotificationsRepository> repositoryProvider;

    public ObserveNotificationCounterUseCase_Factory(
            Provider<NotificationsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    // Each call builds a new observer use case. Two instances see the same repository only if the
    // injected Provider returns the same repository object.
    @Override
    public ObserveNotificationCounterUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static ObserveNotificationCounterUseCase_Factory create(
            Provider<NotificationsRepository> repositoryProvider) {
        return new ObserveNotificationCounterUseCase_Factory(repositoryProvider);
    }

    public static ObserveNotificationCounterUseCase newInstance(
            NotificationsRepository repository) {
        return new ObserveNotificationCounterUseCase(repository);
    }
}
