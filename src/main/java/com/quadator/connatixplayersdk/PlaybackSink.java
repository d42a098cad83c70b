/*
 * Declares an interface with no methods for implementers to supply.
 */
package com.quadator.connatixplayersdk;

public interface PlaybackSink {
}
