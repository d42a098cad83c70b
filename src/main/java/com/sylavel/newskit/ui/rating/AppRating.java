/*
 * Decides when to ask the user to rate the app and handles the prompt's buttons, keeping its state
 * in SharedPreferences. Each checkForShowingAppRating call counts one launch, and once the count
 * reaches the configured interval the dialog is shown. Any dismissal resets the count. Rate and
 * "no thanks" both set a flag that stops all later prompts, while "later" only resets the counter.
 */
package com.sylavel.newskit.ui.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;

import timber.log.Timber;

public class AppRating {

    @NonNull
    public static final String DIALOG_LAUNCH_COUNT = "dialogLaunchCount";
    @NonNull
    public static final String NEVER_SHOW_RATE_DIALOG = "neverShowRateDialog";
    /**
     * This default is used when the never-show flag has not been stored, so a fresh install can be
     * prompted.
     */
    public static final boolean NEVER_SHOW_RATE_DIALOG_DEFAULT = false;

    private final NKAppConfig appConfig;
    private final SharedPreferences sharedPreferences;
    private final Application application;

    public AppRating(@NonNull Application application,
                     @NonNull NKAppConfig appConfig,
                     @NonNull SharedPreferences sharedPreferences) {
        this.application = application;
        this.appConfig = appConfig;
        this.sharedPreferences = sharedPreferences;
    }

    public void checkForShowingAppRating(@NonNull Activity context) {
        int rateDialogLaunchInterval = appConfig.getRateDialogInterval();
        // An interval of 0 turns the prompt off entirely; the counter is not incremented while the
        // prompt is off or after the user has opted out.
        if (rateDialogLaunchInterval != 0 && !sharedPreferences.getBoolean(NEVER_SHOW_RATE_DIALOG, NEVER_SHOW_RATE_DIALOG_DEFAULT)) {
            // The counter is incremented before the threshold check. For example, with an interval
            // of 5, calls one to four store 1 to 4, and the fifth stores 5 and shows the dialog.
            // If the extra condition returns false, the count keeps growing past the interval.
            long appLaunchCount = sharedPreferences.getLong(DIALOG_LAUNCH_COUNT, 0) + 1;
            sharedPreferences.edit().putLong(DIALOG_LAUNCH_COUNT, appLaunchCount).apply();
            if (appLaunchCount >= rateDialogLaunchInterval && checkOtherConditionForShowingRateDialog()) {
                showRateDialog(context);
            }
        }
    }

    protected void showRateDialog(@NonNull Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View root = context.getLayoutInflater().inflate(R.layout.rate_dialog, null);
        builder.setView(root);

        final AlertDialog dialog = builder.create();
        // The dismiss listener resets the counter however the dialog closes, including through
        // each button's cancel call, so a reminder starts the full interval again.
        dialog.setOnDismissListener((d) -> sharedPreferences.edit().putLong(DIALOG_LAUNCH_COUNT, 0).apply());
        buildRatingOptions(dialog, root);

        dialog.show();
    }

    protected void buildRatingOptions(final @NonNull AlertDialog dialog, @NonNull View root) {
        // Each of these views is optional in the layout; a missing id only leaves that part unset.
        TextView content = (TextView) root.findViewById(R.id.dialog_content);
        Button nothanks = (Button) root.findViewById(R.id.btnNo);
        Button later = (Button) root.findViewById(R.id.btnRemindLater);
        Button rate = (Button) root.findViewById(R.id.btnRate);

        if (content != null) {
            content.setText(application.getString(R.string.rate_text, application.getString(R.string.app_name)));
        }

        if (nothanks != null) {
            nothanks.setOnClickListener((view) -> handleCancelRateClicked(dialog));
        }

        if (later != null) {
            later.setOnClickListener((view) -> handleRateLaterClicked(dialog));
        }

        if (rate != null) {
            rate.setOnClickListener((view) -> handleRateClicked(dialog));
        }
    }

    protected void handleCancelRateClicked(@NonNull DialogInterface dialog) {
        sharedPreferences.edit().putBoolean(NEVER_SHOW_RATE_DIALOG, true).apply();
        dialog.cancel();
    }

    protected void handleRateLaterClicked(@NonNull DialogInterface dialog){
        sharedPreferences.edit().putLong(DIALOG_LAUNCH_COUNT, 0).apply();
        dialog.cancel();
    }

    protected void handleRateClicked(@NonNull DialogInterface dialog) {
        sharedPreferences.edit().putBoolean(NEVER_SHOW_RATE_DIALOG, true).apply();
        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        rateIntent.setData(Uri.parse(application.getString(R.string.rate_app_url)));
        // Started from the application context, so a new task is required
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checks that some activity can open the rating link before starting it; if none can, only
        // an error is logged, and the never-show flag has already been saved.
        if(Util.isIntentSafe(rateIntent, application)) {
            application.startActivity(rateIntent);
        } else {
            Timber.e("No activity available to handle this intent");
        }
        dialog.cancel();
    }

    /**
     * A subclass can override this to add conditions; returning false delays the dialog while
     * launches keep being counted.
     */
    protected boolean checkOtherConditionForShowingRateDialog() {
        return true;
    }
}
