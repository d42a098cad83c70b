/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.quadator.connatixplayersdk.androidx.ads.identifier;

public abstract class AdvertisingIdClient$4$$ExternalSyntheticBackportWithForwarding0 {
}
