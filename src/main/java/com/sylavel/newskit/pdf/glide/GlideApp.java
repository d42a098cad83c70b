package com.sylavel.newskit.pdf.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points that delegate to {@link Glide} and return {@link GlideRequests}.
 */
public final class GlideApp {

  /**
   * The lint suppression lets this wrapper call Glide members marked for test use without
   * warnings. The same annotation sits on both init methods and enableHardwareBitmaps.
   */
  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    Glide.tearDown();
  }

  public static Glide get(Context context) {
    return Glide.get(context);
  }

  /**
   * @see Glide#init(Glide)
   */
  @SuppressLint("VisibleForTests")
  @Deprecated
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  /**
   * @see Glide#init(Context, GlideBuilder)
   */
  @SuppressLint("VisibleForTests")
  public static void init(Context context, GlideBuilder builder) {
    Glide.init(context, builder);
  }

  /**
   * Returns the directory where the cached bitmaps are located.
   */
  public static File getPhotoCacheDir(Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  /**
   * Returns the given subdirectory inside of the Glide's disk cache directory.
   *
   * @param subDirName The subdirectory name
   * @see Glide#getPhotoCacheDir(Context, String)
   */
  public static File getPhotoCacheDir(Context context, String subDirName) {
    return Glide.getPhotoCacheDir(context, subDirName);
  }

  /**
   * The cast throws ClassCastException unless the returned object is a GlideRequests. Every with
   * overload below shares this requirement.
   */
  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }

  /**
   * @see Glide#with(Activity)
   */
  @Deprecated
  public static GlideRequests with(Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * @see Glide#with(FragmentActivity)
   */
  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * @see Glide#with(Fragment)
   */
  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * @see Glide#with(android.app.Fragment)
   */
  @Deprecated
  public static GlideRequests with(android.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * @see Glide#with(View)
   */
  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }

  /**
   * Sets hardware bitmaps as default for Glide.
   */
  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
     Glide.enableHardwareBitmaps();
  }
}
