/*
 * Shows an alert for a network error with the given message in parentheses; Retry runs the
 * callback, and Cancel dismisses the dialog without running it.
 */
package com.sylavel.newskit.ui.misc;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.NonNull;

public class ErrorDialog {
    public void show(@NonNull Activity context, @NonNull String message, final @NonNull Runnable retryClicked) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("A network error occured" + " (" + message + ").")
                .setPositiveButton("Retry", (dialog, id) -> {
                    retryClicked.run();
                }).setNegativeButton("Cancel", null);
        builder.show();
    }
}
