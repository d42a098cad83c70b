package com.rd.utils;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utils class to generate view ids
 */
public abstract class IdUtils {

    private static final AtomicInteger idCounter = new AtomicInteger(1);

    /**
     * Generates a unique view id via View#generateViewId.
     * @return generated unique view id
     */
    public static int generateId() {
        // View.generateViewId returns ids that do not clash with resource-generated ids.
        return View.generateViewId();
    }
}
