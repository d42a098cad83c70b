package landaZo.core.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Strings, colours and drawables of the SDK's resources, and facts about the host app (name,
 * icon, version, URL scheme, permissions), read through the application context.
 * Written in Java so that Kotlin callers may use both getX() and the x property form.
 */
public class ResourceProvider {

    /** Manifest meta-data naming the deep-link host the social login returns to. */
    static final String DEEP_LINK_METADATA = "landazo_deeplink_host";

    private final Context context;

    public ResourceProvider(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public String getFormattedString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** The host app's icon. */
    public Drawable getDrawable() {
        return getAppIcon();
    }

    public Drawable getAppIcon() {
        try {
            return context.getPackageManager().getApplicationIcon(context.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public boolean isTablet() {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public String getAppName() {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    /** The host app's package name, which its deep links use as scheme. */
    public String getAppScheme() {
        return context.getPackageName();
    }

    public String getAppVersion() {
        PackageInfo info = getPackageInfo(0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public String getPublisherVersion() {
        return getAppVersion();
    }

    public String[] getRequestedPermissions() {
        PackageInfo info = getPackageInfo(PackageManager.GET_PERMISSIONS);
        return info == null ? null : info.requestedPermissions;
    }

    /** The deep-link host named in the manifest's meta-data, or the package name. */
    public String getDeepLinkMetadata() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String host = metaData == null ? null : metaData.getString(DEEP_LINK_METADATA);
            return host != null ? host : context.getPackageName();
        } catch (PackageManager.NameNotFoundException e) {
            return context.getPackageName();
        }
    }

    private PackageInfo getPackageInfo(int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
