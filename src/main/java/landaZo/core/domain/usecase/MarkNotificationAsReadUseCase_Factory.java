/*
 * Supplies MarkNotificationAsReadUseCase instances to the Dagger graph from one
 * NotificationsRepository provider. get() resolves the repository and passes it to newInstance,
 * which constructs the use case.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.NotificationsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkNotificationAsReadUseCase_Factory implements Factory<MarkNotificationAsReadUseCase> {
    private final Provider<NotificationsRepository> repositoryProvider;

    public MarkNotificationAsReadUseCase_Factory(
            Provider<NotificationsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    // Each call builds a new use case. The repository it receives depends on how the injected
    // Provider scopes its result.
    @Override
    public MarkNotificationAsReadUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static MarkNotificationAsReadUseCase_Factory create(
            Provider<NotificationsRepository> repositoryProvider) {
        return new MarkNotificationAsReadUseCase_Factory(repositoryProvider);
    }

    public static MarkNotificationAsReadUseCase newInstance(NotificationsRepository repository) {
        return new MarkNotificationAsReadUseCase(repository);
    }
}
