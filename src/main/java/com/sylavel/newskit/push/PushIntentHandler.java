package com.sylavel.newskit.push;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Acts on the intent that a push message carries, such as a prefetch request.
 */
public interface PushIntentHandler {
    void handleIntent(@NonNull Context context, @NonNull Intent intent);
}
