/*
 * Supplies a SharedPreferencesProvider from an AndroidModule: the constructor stores the module,
 * and each get() asks the module again through the static method. The two routes therefore share
 * one null check.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class AndroidModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferencesProvider> {
    private final AndroidModule module;

    public AndroidModule_ProvideSharedPreferencesFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferencesProvider get() {
        return provideSharedPreferences(module);
    }

    public static AndroidModule_ProvideSharedPreferencesFactory create(AndroidModule module) {
        return new AndroidModule_ProvideSharedPreferencesFactory(module);
    }

    public static SharedPreferencesProvider provideSharedPreferences(AndroidModule instance) {
        // A null from the module is never returned; checkNotNullFromProvides throws a
        // NullPointerException instead.
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
    }
}
