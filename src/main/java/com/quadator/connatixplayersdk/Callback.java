/*
 * Single-method callback whose onComplete takes no arguments and returns nothing.
 */
package com.quadator.connatixplayersdk;

public interface Callback {

    void onComplete();
}
