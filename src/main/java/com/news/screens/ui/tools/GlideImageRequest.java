/*
 * Cancellable handle for a Glide load: cancel() clears the target through the application context,
 * which is held only through a weak reference so the handle does not keep that context alive.
 */
package com.news.screens.ui.tools;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;

public final class GlideImageRequest implements ImageLoader.ImageRequest {

    private final Target target;
    private final WeakReference<Context> context;

    public GlideImageRequest(Context context, Target target) {
        this.target = target;
        this.context = new WeakReference<>(context);
    }

    @Override
    public void cancel() {
        Context context = this.context.get();
        // If the context has already been collected, cancel does nothing and the target is left as
        // it is.
        if (context != null) {
            Glide.with(context.getApplicationContext()).clear(target);
        }
    }

}
