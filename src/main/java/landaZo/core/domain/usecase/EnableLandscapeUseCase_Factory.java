/*
 * Supplies EnableLandscapeUseCase instances to the Dagger graph. get() resolves the stored
 * LandaZoSdkManager provider and passes the manager to newInstance, which builds the use case.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnableLandscapeUseCase_Factory implements Factory<EnableLandscapeUseCase> {
    private final Provider<LandaZoSdkManager> managerProvider;

    public EnableLandscapeUseCase_Factory(Provider<LandaZoSdkManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    // This returns a new use case on every call, because newInstance always runs the constructor
    // and nothing here holds the result.
    @Override
    public EnableLandscapeUseCase get() {
        return newInstance(managerProvider.get());
    }

    public static EnableLandscapeUseCase_Factory create(
            Provider<LandaZoSdkManager> managerProvider) {
        return new EnableLandscapeUseCase_Factory(managerProvider);
    }

    public static EnableLandscapeUseCase newInstance(LandaZoSdkManager manager) {
        return new EnableLandscapeUseCase(manager);
    }
}
