/*
 * Declares a final class with no members and no behavior.
 */
package com.quadator.connatixplayersdk.com.livefront.bridge;

public final /* synthetic */ class BridgeDelegate$$ExternalSyntheticApiModelOutline0 {
}
