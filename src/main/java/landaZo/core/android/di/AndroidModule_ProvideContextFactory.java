/*
 * Hands out the Android Context from the AndroidModule this factory was built with. It asks the
 * module anew on each get() and throws a NullPointerException if the module returns null.
 */
package landaZo.core.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideContextFactory implements Factory<Context> {
    private final AndroidModule module;

    public AndroidModule_ProvideContextFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static AndroidModule_ProvideContextFactory create(AndroidModule module) {
        return new AndroidModule_ProvideContextFactory(module);
    }

    /**
     * Whether successive calls yield the same Context depends on the module alone.
     */
    public static Context provideContext(AndroidModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
