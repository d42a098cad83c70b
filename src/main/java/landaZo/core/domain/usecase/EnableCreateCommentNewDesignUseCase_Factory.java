/*
 * Supplies EnableCreateCommentNewDesignUseCase instances to the Dagger graph from one
 * LandaZoSdkManager dependency. get() resolves the manager through the stored Provider and passes
 * it to newInstance, the only place here that calls the use case constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnableCreateCommentNewDesignUseCase_Factory implements Factory<EnableCreateCommentNewDesignUseCase> {
    private final Provider<LandaZoSdkManager> managerProvider;

    public EnableCreateCommentNewDesignUseCase_Factory(Provider<LandaZoSdkManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    // Each call resolves the provider again and builds a new use case, so this class caches
    // nothing.
    @Override
    public EnableCreateCommentNewDesignUseCase get() {
        return newInstance(managerProvider.get());
    }

    public static EnableCreateCommentNewDesignUseCase_Factory create(
            Provider<LandaZoSdkManager> managerProvider) {
        return new EnableCreateCommentNewDesignUseCase_Factory(managerProvider);
    }

    public static EnableCreateCommentNewDesignUseCase newInstance(LandaZoSdkManager manager) {
        return new EnableCreateCommentNewDesignUseCase(manager);
    }
}
