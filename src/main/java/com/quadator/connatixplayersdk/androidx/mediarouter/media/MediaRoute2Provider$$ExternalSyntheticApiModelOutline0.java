/*
 * Declares a final class with no members, so it has no behavior.
 */
package com.quadator.connatixplayersdk.androidx.mediarouter.media;

public final /* synthetic */ class MediaRoute2Provider$$ExternalSyntheticApiModelOutline0 {
}
