/*
 * Image decoder that loads a bitmap for a Uri through a Glide RequestManager, blocking the calling
 * thread until the request finishes and returning the loaded bitmap.
 */
package com.news.screens.ui.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.RequestManager;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;

class GlideDecoder implements ImageDecoder {

    private final String tag;
    private final RequestManager requestManager;

    public GlideDecoder(String tag, RequestManager requestManager) {
        this.tag = tag;
        this.requestManager = requestManager;
    }

    @Override
    public Bitmap decode(Context context, Uri uri) {
        try {
            return requestManager.asBitmap().load(uri).submit().get();
        } catch (Throwable throwable) {
            // Rethrows the original exception, such as an ExecutionException or
            // InterruptedException from get, without wrapping it, even though decode declares no
            // checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
