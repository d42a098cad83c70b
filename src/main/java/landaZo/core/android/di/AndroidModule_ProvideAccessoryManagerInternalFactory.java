/*
 * Supplies OWAccessoryViewManagerInternal from an AndroidModule held since construction. Each
 * get() calls the module's provider method again, with nothing cached here.
 * checkNotNullFromProvides turns a null result into a NullPointerException instead of passing it
 * on.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.android.OWAccessoryViewManagerInternal;

public final class AndroidModule_ProvideAccessoryManagerInternalFactory implements Factory<OWAccessoryViewManagerInternal> {
    private final AndroidModule module;

    public AndroidModule_ProvideAccessoryManagerInternalFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public OWAccessoryViewManagerInternal get() {
        return provideAccessoryManagerInternal(module);
    }

    public static AndroidModule_ProvideAccessoryManagerInternalFactory create(AndroidModule module) {
        return new AndroidModule_ProvideAccessoryManagerInternalFactory(module);
    }

    public static OWAccessoryViewManagerInternal provideAccessoryManagerInternal(AndroidModule instance) {
        // The static form lets a caller use the module directly without building a factory.
        return Preconditions.checkNotNullFromProvides(instance.provideAccessoryManagerInternal());
    }
}
