/*
 * Stateless static helpers for several jobs: screen size measured as if in portrait, dp and
 * font-size conversion, and short hex color expansion. They also cover MD5 hex hashing, vector
 * drawable loading with an optional tint, checking that an intent resolves, clearing a refresh
 * animation and asserting the main thread.
 */
package com.news.screens.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.news.screens.util.extensions.ContextExtension;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import timber.log.Timber;

public abstract class Util {

  public static void filterTouchesWhenObscured(Activity activity) {
  }

  /**
   * Returns 1080 when no window manager or display is available. Otherwise it picks the axis by
   * orientation, so the portrait width comes back either way. A device reading 1080x1920 in
   * portrait or 1920x1080 in landscape gives 1080.
   */
  public static int getScreenWidth(Context context) {
    WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    if(windowService == null) {
      return 1080;
    }

    Display display = windowService.getDefaultDisplay();
    if (display == null) {
      return 1080;
    }

    Point point = new Point();
    display.getSize(point);
    if (ContextExtension.isInPortraitOrientation(context)) {
      return point.x;
    } else {
      return point.y;
    }
  }

  /**
   * Mirrors getScreenWidth and returns the portrait height in either orientation, so both readings
   * above give 1920. The fallback is also 1080.
   */
  public static int getScreenHeight(Context context) {
    WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    if(windowService == null) {
      return 1080;
    }

    Display display = windowService.getDefaultDisplay();
    if (display == null) {
      return 1080;
    }

    Point point = new Point();
    display.getSize(point);
    if (ContextExtension.isInPortraitOrientation(context)) {
      return point.y;
    } else {
      return point.x;
    }
  }

  public static int dpToPx(Context context, int px) {
    return ContextExtension.dpToPx(context, px);
  }

  /**
   * Only a 4-character string starting with '#' is expanded. Anything else, such as "#a1b2c3" or
   * "abc", comes back unchanged, and the characters are not checked for being hex digits.
   */
  public static String shortColorTransform(String originalHexCode) {
    // Expands a short hex color code (#abc) to its full form (#aabbcc)

    boolean renderShortColorCode =
        originalHexCode.length() == 4 &&
            originalHexCode.charAt(0) == '#';

    if (renderShortColorCode) {
      char input1 = originalHexCode.charAt(1);
      char input2 = originalHexCode.charAt(2);
      char input3 = originalHexCode.charAt(3);

      return new StringBuilder("#")
          .append(input1)
          .append(input1)
          .append(input2)
          .append(input2)
          .append(input3)
          .append(input3)
          .toString();

    } else {
      return originalHexCode;
    }
  }

  /**
   * Divides the resource's pixel value by density and truncates. At density 2.0, 24px gives 12 and
   * 25px also gives 12.
   */
  public static int fontSizeDimensionIndependent(Context context, int dimen) {
    Resources resources = context.getResources();
    float fontSizeValue = resources.getDimension(dimen);
    float density = resources.getDisplayMetrics().density;
    return (int) (fontSizeValue / density);
  }

  /**
   * Returns whether a refresh was in progress. A null or idle layout is left alone and gives
   * false.
   */
  public static boolean clearRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout) {
    boolean isRefreshing = swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing();
    if (isRefreshing) {
      SwipeRefreshLayout nonNullLayout = castToNonNull(swipeRefreshLayout);

      nonNullLayout.setRefreshing(false);
      nonNullLayout.clearAnimation();
    }

    return isRefreshing;
  }

  public static String md5(final String value) {
    try {
      StringBuilder sb;
      // getInstance throws the checked exception if MD5 is unavailable, and the method then
      // returns an empty string.
      MessageDigest md5 = MessageDigest.getInstance("MD5");

      md5.update(value.getBytes(Charset.defaultCharset()));

      byte[] messageDigest = md5.digest();

      sb = new StringBuilder();

      for (byte aMessageDigest : messageDigest) {
        // Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes "ff".
        // Single-digit results such as 10 ("a") are left-padded to "0a", giving a 32-character
        // lowercase string.
        StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));

        while (h.length() < 2) {
          h.insert(0, "0");
        }

        sb.append(h);
      }

      return sb.toString();
    } catch (NoSuchAlgorithmException e) {
      Timber.e(e, "Error hashing device id");

      return "";
    }
  }

  public static boolean isEmpty(CharSequence source) {
    return source == null || source.length() == 0;
  }

  public static Drawable getVectorDrawable(Context context, @DrawableRes int id) {
    return VectorDrawableCompat.create(context.getResources(), id, context.getTheme());
  }

  public static Drawable getVectorDrawable(Context context, @DrawableRes int id, @Nullable Integer color) {
    Drawable drawable = getVectorDrawable(context, id);

    if (drawable != null && color != null) {
      DrawableCompat.setTint(drawable, color);
    }

    return drawable;
  }

  /**
   * Throws instead of returning null, so callers can treat the result as non-null.
   */
  private static <T> T castToNonNull(@Nullable T object) {
    if (object == null) {
      Timber.d("This object should never be null");
      throw new IllegalStateException("This object can never be null");
    }
    return object;
  }

  public static boolean isIntentSafe(Intent intent, Context context) {
    return isIntentSafe(intent, context, PackageManager.MATCH_DEFAULT_ONLY);
  }

  /**
   * True when at least one activity matches under the given query flags. The two-argument form
   * uses MATCH_DEFAULT_ONLY, which counts only activities that accept CATEGORY_DEFAULT.
   */
  public static boolean isIntentSafe(Intent intent, Context context, int flag) {
    PackageManager packageManager = context.getPackageManager();
    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, flag);
    return activities.size() > 0;
  }

  public static void checkMainThread() {
    // Loopers are compared by identity. A thread without a Looper has myLooper() return null, so
    // it fails the check too.
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException("Not running on main thread when it is required to");
    }
  }
}
