/*
 * Holds one process-wide mutable flag, which is false until some caller sets it.
 */
package com.quadator.connatixplayersdk;

public abstract class DebugFlags {
   public static boolean enabled;
}
