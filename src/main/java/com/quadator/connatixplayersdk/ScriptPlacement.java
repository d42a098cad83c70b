/*
 * Names the two places a script can go: the header or the body.
 */
package com.quadator.connatixplayersdk;

public enum ScriptPlacement {
   SCRIPT_IN_HEADER,
   SCRIPT_IN_BODY,
}
