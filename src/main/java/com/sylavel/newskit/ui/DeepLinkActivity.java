/*
 * Acts as a pass-through for deep links. It injects an IntentHelper, turns the launch intent's
 * data URI into a target intent and starts it on top of its parent stack. It then finishes whether
 * or not a link was found, so it never stays on screen.
 */
package com.sylavel.newskit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.Util;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

public class DeepLinkActivity extends Activity {

    @Inject
    IntentHelper intentHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HasNewsKitComponent) getApplicationContext()).getNewsKitComponent().inject(this);

        Util.filterTouchesWhenObscured(this);
        Intent launchIntent = getIntent();
        // A launch without a data URI only logs a warning, and nothing is started.
        if (launchIntent.getData() != null) {
            Timber.d("Deep link URL = %s", launchIntent.getData());

            // An empty map is passed, so no extra parameters go with the link.
            Intent deepLinkIntent = intentHelper.createDeepLinkIntent(launchIntent.getData(),
                                                                      new HashMap<>());

            // addNextIntentWithParentStack places the target's declared parent activities beneath
            // it, so Back leads through them rather than straight out.
            TaskStackBuilder.create(this).addNextIntentWithParentStack(deepLinkIntent).startActivities();
        } else {
            Timber.w("Deep link URL not found");
        }

        finish();
    }
}
