/*
 * Gives out a ResourceProvider by calling the stored AndroidModule on each get(). Nothing is
 * cached here, and a null from the module becomes a NullPointerException.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.utils.ResourceProvider;

public final class AndroidModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
    private final AndroidModule module;

    public AndroidModule_ProvideResourceProviderFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public ResourceProvider get() {
        return provideResourceProvider(module);
    }

    public static AndroidModule_ProvideResourceProviderFactory create(AndroidModule module) {
        return new AndroidModule_ProvideResourceProviderFactory(module);
    }

    /**
     * A caller with a module in hand can skip the factory object and call this directly, with the
     * same null check.
     */
    public static ResourceProvider provideResourceProvider(AndroidModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider());
    }
}
