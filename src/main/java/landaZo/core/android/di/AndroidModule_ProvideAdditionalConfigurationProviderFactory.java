/*
 * Supplies AdditionalConfigurationProvider by delegating to an AndroidModule: create and the
 * constructor only store the module, and the work happens at get(). Every get() goes through the
 * static method, so both routes share one null check, which throws rather than return null.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.android.configuration.AdditionalConfigurationProvider;

public final class AndroidModule_ProvideAdditionalConfigurationProviderFactory implements Factory<AdditionalConfigurationProvider> {
    private final AndroidModule module;

    public AndroidModule_ProvideAdditionalConfigurationProviderFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public AdditionalConfigurationProvider get() {
        return provideAdditionalConfigurationProvider(module);
    }

    /**
     * Each call builds a new factory; factories made for one module share that module.
     */
    public static AndroidModule_ProvideAdditionalConfigurationProviderFactory create(AndroidModule module) {
        return new AndroidModule_ProvideAdditionalConfigurationProviderFactory(module);
    }

    public static AdditionalConfigurationProvider provideAdditionalConfigurationProvider(AndroidModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdditionalConfigurationProvider());
    }
}
