package br.com.golmobile.nypost;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host: like Android, it creates the manifest's content providers before
 * Application.onCreate (Robolectric's default creates them only when first asked for), so androidx.startup's
 * InitializationProvider starts the comments SDK (landaZo.core.api.SDKInitializer) before NYPostApp uses it.
 * On Android each start is a new process; here the tests' Applications share one, so after a test androidx.startup's
 * process-wide AppInitializer (which runs each initializer once), AppCompat's list of live activities and night mode
 * (a later night-mode change would recreate the earlier tests' activities) and the comments SDK's manager and preferences drop what
 * the test's Application gave them: the next Application's start runs SDKInitializer again and builds the SDK's component anew
 * (with that Application and the API setting of the time) instead of keeping work the earlier test left unfinished.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        Method install = environment.getClass().getMethod("setInstallContentProviders", boolean.class);
        install.invoke(environment, true);
        // The stand-ins of this test's sandbox (one a graphics mode) answer it: the settings point at them before the app starts.
        bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("standin.server.StandInServers").getMethod("start").invoke(null);
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod);
        } finally {
            // The environment is shared by the sandbox's later tests: layer tests keep Robolectric's default.
            install.invoke(environment, false);
        }
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        try {
            ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
            Field initializer = loader.loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance");
            initializer.setAccessible(true);
            initializer.set(null, null);
            Class<?> appCompat = loader.loadClass("androidx.appcompat.app.AppCompatDelegate");
            Field delegates = appCompat.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((java.util.Collection<?>) delegates.get(null)).clear();
            Field nightMode = appCompat.getDeclaredField("sDefaultNightMode");
            nightMode.setAccessible(true);
            nightMode.setInt(null, appCompat.getField("MODE_NIGHT_UNSPECIFIED").getInt(null));
            Class<?> manager = loader.loadClass("landaZo.core.LandaZoSdkManager");
            Field instance = manager.getDeclaredField("instanceDelegate");
            instance.setAccessible(true);
            kotlin.Lazy<?> lazy = (kotlin.Lazy<?>) instance.get(null);
            if (lazy.isInitialized()) {
                Field component = manager.getDeclaredField("coreComponent");
                component.setAccessible(true);
                component.set(lazy.getValue(), null);
            }
            Field preferences = loader.loadClass("landaZo.core.android.preferences.SharedPreferencesManager").getDeclaredField("sInstance");
            preferences.setAccessible(true);
            preferences.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
