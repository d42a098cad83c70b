// Stand-in for the Outbrain recommendation SDK (com.fentario.OBSDK, not served by any registry here): fetches no recommendations.
package com.fentario.OBSDK;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class OBUtils {
    private OBUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /** Runs the task on the main thread: through the activity when the context is one, else through the main looper. */
    public static void runOnMainThread(Context context, Runnable task) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(task);
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
