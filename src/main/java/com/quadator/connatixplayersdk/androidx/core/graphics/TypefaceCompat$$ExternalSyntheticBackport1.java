package com.quadator.connatixplayersdk.androidx.core.graphics;

import java.util.List;

public abstract class TypefaceCompat$$ExternalSyntheticBackport1 {
    /**
     * Returns an immutable list containing {@code element}.
     */
    public static List m(Object element) {
        // A null element throws NullPointerException. Otherwise the result is a one-element list.
        return TypefaceCompat$$ExternalSyntheticBackport2.m(new Object[]{element});
    }
}
