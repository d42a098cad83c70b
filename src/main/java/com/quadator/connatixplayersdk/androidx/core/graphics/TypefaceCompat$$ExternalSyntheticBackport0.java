package com.quadator.connatixplayersdk.androidx.core.graphics;

import java.util.List;

public abstract class TypefaceCompat$$ExternalSyntheticBackport0 {
    /**
     * Returns an immutable list containing {@code first, second}.
     */
    public static List m(Object first, Object second) {
        // Order is kept as first, second. A null in either argument throws NullPointerException.
        return TypefaceCompat$$ExternalSyntheticBackport2.m(new Object[]{first, second});
    }
}
