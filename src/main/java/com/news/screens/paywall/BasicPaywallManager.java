/*
 * Supplies the paywall view by inflating the default paywall layout from the app's resources. Each
 * call to getPaywall inflates a new view.
 */
package com.news.screens.paywall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.news.screens.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic manager that inflates the default paywall layout.
 */
public class BasicPaywallManager implements PaywallManager {

    @SuppressWarnings("FieldCanBeLocal")
    private final List trackers = new ArrayList<>();

    public BasicPaywallManager() {
    }

    @Override
    public View getPaywall(Context context, ViewGroup container) {
        // Passing false for attachToRoot returns the view unattached. The container only supplies
        // layout parameters, and the caller must add the view itself.
        return LayoutInflater.from(context).inflate(R.layout.paywall, container, false);
    }
}
