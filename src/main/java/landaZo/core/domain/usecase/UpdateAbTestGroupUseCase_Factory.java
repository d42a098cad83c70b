/*
 * Supplies UpdateAbTestGroupUseCase instances to the Dagger graph from one AbTestGroupsRepository
 * provider. get() resolves the repository and passes it to newInstance, which constructs the use
 * case.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AbTestGroupsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAbTestGroupUseCase_Factory implements Factory<UpdateAbTestGroupUseCase> {
    private final Provider<AbTestGroupsRepository> repositoryProvider;

    public UpdateAbTestGroupUseCase_Factory(
            Provider<AbTestGroupsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    // Every call constructs a new use case. This factory does not keep or reuse earlier results.
    @Override
    public UpdateAbTestGroupUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static UpdateAbTestGroupUseCase_Factory create(
            Provider<AbTestGroupsRepository> repositoryProvider) {
        return new UpdateAbTestGroupUseCase_Factory(repositoryProvider);
    }

    public static UpdateAbTestGroupUseCase newInstance(AbTestGroupsRepository repository) {
        return new UpdateAbTestGroupUseCase(repository);
    }
}
