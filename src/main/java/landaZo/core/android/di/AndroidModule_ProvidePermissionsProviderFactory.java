/*
 * Builds an OWPermissionsProvider from an AndroidModule plus a ResourceProvider, which the module
 * method takes as input. The factory keeps a Provider rather than a value, so the ResourceProvider
 * is fetched at get() time and not at construction. A null result from the module is rejected with
 * a NullPointerException.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.OWPermissionsProvider;
import landaZo.core.utils.ResourceProvider;

public final class AndroidModule_ProvidePermissionsProviderFactory implements Factory<OWPermissionsProvider> {
    private final AndroidModule module;

    private final Provider<ResourceProvider> resourceProvider;

    public AndroidModule_ProvidePermissionsProviderFactory(AndroidModule module,
            Provider<ResourceProvider> resourceProvider) {
        this.module = module;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public OWPermissionsProvider get() {
        // resourceProvider.get() runs on every call, so each permissions provider is built with
        // whatever that Provider returns at that moment.
        return providePermissionsProvider(module, resourceProvider.get());
    }

    public static AndroidModule_ProvidePermissionsProviderFactory create(AndroidModule module,
            Provider<ResourceProvider> resourceProvider) {
        return new AndroidModule_ProvidePermissionsProviderFactory(module, resourceProvider);
    }

    public static OWPermissionsProvider providePermissionsProvider(AndroidModule instance,
            ResourceProvider resourceProvider) {
        return Preconditions.checkNotNullFromProvides(instance.providePermissionsProvider(resourceProvider));
    }
}
