/*
 * Closes an arbitrary object by choosing a release step from its runtime type:
 * AutoCloseable.close, executor shutdown through the forwarder, TypedArray.recycle or
 * MediaMetadataRetriever.release. The types are tested in that order and the first match wins, so
 * an object that is both AutoCloseable and an ExecutorService gets close. Any other type, and
 * null, ends in IllegalArgumentException.
 */
package com.quadator.connatixplayersdk.androidx.lifecycle.viewmodel.internal;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public abstract /* synthetic */ class ViewModelImpl$$ExternalSyntheticAutoCloseableDispatcher0 {
    public static void m(Object t) {
        try {
            if (t instanceof AutoCloseable) {
                ((AutoCloseable) t).close();
                return;
            }
            if (t instanceof ExecutorService) {
                ViewModelImpl$$ExternalSyntheticAutoCloseableForwarder1.m((ExecutorService) t);
                return;
            }
            if (t instanceof TypedArray) {
                ((TypedArray) t).recycle();
                return;
            }
            if (t instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) t).release();
                return;
            }
            ViewModelImpl$$ExternalSyntheticThrowIAE2.m(t);
        } catch (Throwable throwable) {
            // Every throwable, including checked exceptions from close, leaves through rethrow
            // unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
