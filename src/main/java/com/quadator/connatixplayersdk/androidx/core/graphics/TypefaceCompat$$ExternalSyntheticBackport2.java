package com.quadator.connatixplayersdk.androidx.core.graphics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class TypefaceCompat$$ExternalSyntheticBackport2 {

    /**
     * Returns an immutable list of the given elements, none of which may be null.
     */
    public static List m(Object[] elements) {
        int length = elements.length;
        // Presized to the element count, so adding the elements never regrows the list.
        ArrayList arrayList = new ArrayList(length);
        for (Object element : elements) {
            // Fails at the first null element, before any list is returned.
            Objects.requireNonNull(element);
            arrayList.add(element);
        }
        // The view wraps the new list, not the array, so later array changes don't show. Calling
        // add or set on it throws.
        return Collections.unmodifiableList(arrayList);
    }
}
