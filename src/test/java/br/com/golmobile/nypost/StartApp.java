package br.com.golmobile.nypost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.news.screens.ui.theater.TheaterActivity;
import com.pixplicity.easyprefs.library.Prefs;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.NYPMainActivity;
import com.wellarex.nypost.ui.welcome.FirstTimeActivityAbs;
import androidx.core.content.res.ResourcesCompat;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The README's start command (./start [deep link]): runs the app under Robolectric the way a phone starts it.
 * Robolectric creates the Application that the manifest names; this opens the launcher activity (or the activity
 * that takes the deep link), follows the activities it starts (tapping onboarding's
 * buttons as a first-time user does), and prints the texts of each screen, with target/start-N.png for each
 * screen passed and target/start.png for the last. Not part of the test run: surefire picks it only when named with -Dtest=StartApp.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi")
public class StartApp {

    /** The stand-in servers on this machine's loopback; they point the app's and the comments SDK's settings at themselves. */
    @BeforeClass
    public static void standIns() throws Exception {
        standin.server.StandInServers.start();
    }

    /** The phone is online as the app asks it (a validated internet network), which Robolectric's network is not. */
    @Before
    public void online() {
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * The app's tests extend this to start the app as ./start does: on AppTestRunner, with the stand-ins up before the
     * app starts; {@link #onboardedMain()} opens the main screen of a reader past onboarding.
     */
    @RunWith(AppTestRunner.class)
    public abstract static class AppTest {
        @BeforeClass
        public static void standIns() throws Exception {
            StartApp.standIns();
        }

        @Before
        public void online() {
            new StartApp().online();
        }

        /**
         * Here every activity shares the Application's Resources, which AppCompat turns to night in place (on Android a
         * recreated activity gets a night configuration of its own): androidx's colour-list cache, which keeps that live
         * Configuration, would hand a recreated activity the light theme's colours. Each activity starts without them.
         */
        @Before
        public void freshColourLists() {
            ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback((activity, stage) -> {
                if (stage == Stage.PRE_ON_CREATE) {
                    ResourcesCompat.clearCachesForTheme(activity.getTheme());
                }
            });
        }

        public static ActivityController<NYPMainActivity> onboardedMain() {
            Prefs.putBoolean("user_onboarded", true); // as onboarding leaves it
            return Robolectric.buildActivity(NYPMainActivity.class).setup();
        }

        /** The app's article screen, set up, for these screens of the article theater. */
        public static ActivityController<NYPArticleActivity> openArticle(String... screenIds) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NYPArticleActivity.class)
                    .putExtra(TheaterActivity.THEATER_ID, "default-article")
                    .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, new ArrayList<>(Arrays.asList(screenIds)));
            return Robolectric.buildActivity(NYPArticleActivity.class, intent).setup();
        }
    }

    @Test
    public void start() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + app.getClass().getName());
        String link = System.getProperty("start.link", "");
        Intent intent;
        if (link.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            intent = info == null ? null : intent.setClassName(app, info.activityInfo.name);
        }
        if (intent == null) {
            System.out.println(link.isEmpty() ? "The manifest names no launcher activity." : "No activity takes " + link);
            return;
        }
        Activity activity = launch(intent);
        for (int steps = 0; steps < 12; steps++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                show(activity, "target/start-" + steps + ".png");
                activity = launch(next);
            } else if (activity instanceof FirstTimeActivityAbs && !activity.isFinishing()) {
                // Onboarding waits for its user: tap its continue button, as a first-time user would.
                View button = firstButton(activity.getWindow().getDecorView());
                if (button == null) {
                    break;
                }
                show(activity, "target/start-" + steps + ".png");
                button.performClick();
                settle();
            } else {
                break;
            }
        }
        show(activity, System.getProperty("start.png", "target/start.png"));
    }

    private static void show(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        screenshot(root, png);
    }

    private static View firstButton(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof Button && !(view instanceof CompoundButton) && view.isEnabled()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets the main looper run what background work posts to it (network, database) for a few seconds. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + Long.getLong("start.wait", 4000L);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void screenshot(View root, String path) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + path);
    }
}
