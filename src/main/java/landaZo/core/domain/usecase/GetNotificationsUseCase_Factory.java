/*
 * Supplies GetNotificationsUseCase instances to the Dagger graph. get() resolves the stored
 * NotificationsRepository provider and passes the repository to newInstance, which constructs the
 * use case.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.NotificationsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
    private final Provider<NotificationsRepository> repositoryProvider;

    public GetNotificationsUseCase_Factory(Provider<NotificationsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    // A new use case is built on each call. Whether calls share one repository depends on the
    // Provider passed in, not on this class.
    @Override
    public GetNotificationsUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static GetNotificationsUseCase_Factory create(
            Provider<NotificationsRepository> repositoryProvider) {
        return new GetNotificationsUseCase_Factory(repositoryProvider);
    }

    public static GetNotificationsUseCase newInstance(NotificationsRepository repository) {
        return new GetNotificationsUseCase(repository);
    }
}
