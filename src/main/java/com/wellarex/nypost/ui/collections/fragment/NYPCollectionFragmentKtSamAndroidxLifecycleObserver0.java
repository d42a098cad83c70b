/*
 * Adapts a Kotlin one-argument function into an androidx Observer by forwarding each onChanged
 * value to it. Equality and hash code come from the wrapped function. Two adapters around the same
 * function therefore compare equal, so one can match another when an observer is looked up or
 * removed.
 */
package com.wellarex.nypost.ui.collections.fragment;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class NYPCollectionFragmentKtSamAndroidxLifecycleObserver0 implements Observer, FunctionAdapter {
    private final Function1 function;

    NYPCollectionFragmentKtSamAndroidxLifecycleObserver0(Function1 function) {
        this.function = function;
    }

    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public boolean equals(Object obj) {
        // An object that is not both an Observer and a FunctionAdapter is never equal.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    public int hashCode() {
        // Hashing the delegate keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode();
    }
}
