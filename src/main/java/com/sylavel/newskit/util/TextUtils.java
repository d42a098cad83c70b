package com.sylavel.newskit.util;

import androidx.annotation.Nullable;

public final class TextUtils {

    private TextUtils() {
    }

    /**
     * True for null, empty, or whitespace only.
     */
    public static boolean isBlank(@Nullable CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
