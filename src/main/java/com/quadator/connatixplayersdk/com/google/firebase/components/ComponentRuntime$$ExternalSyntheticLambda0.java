/*
 * Supplies a Provider whose get always returns the shared, immutable empty set from Collections
 * instead of building a new one.
 */
package com.quadator.connatixplayersdk.com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final /* synthetic */ class ComponentRuntime$$ExternalSyntheticLambda0 implements Provider {
    @Override
    public final /* synthetic */ Object get() {
        return Collections.EMPTY_SET;
    }
}
