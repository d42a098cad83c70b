/*
 * Throws IllegalArgumentException with no message for any argument, including null.
 */
package com.quadator.connatixplayersdk.androidx.lifecycle.viewmodel.internal;

public abstract /* synthetic */ class ViewModelImpl$$ExternalSyntheticThrowIAE2 {
    public static void m(Object t) throws IllegalArgumentException {
        throw new IllegalArgumentException();
    }
}
