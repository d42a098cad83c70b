/*
 * Loads an image into an ImageView and fades the view in once loading succeeds, and fades it back
 * out on cancel. The constructor field-injects the ImageLoader through the application's NewsKit
 * component, so the application context must implement HasNewsKitComponent. start clears the view
 * and asks the loader to fit and centre the image, and its success callback starts the fade-in
 * only if cancel has not been requested. cancel sets that flag, stops any running fade-in and
 * animates the alpha to zero.
 */
package com.sylavel.newskit.ui.collection;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.news.screens.models.Image;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.di.HasNewsKitComponent;

import javax.inject.Inject;

/**
 * Handles animating to and from background images.
 */
public final class TabImageBackgroundAnimator {

    private final ImageView view;
    private final long animTime;
    @Inject
    public @NonNull ImageLoader imageLoader;
    private ObjectAnimator inAnimator = null;
    /**
     * Once cancel sets this flag, any load success that arrives afterwards skips the fade-in.
     */
    private boolean cancelRequested = false;

    public TabImageBackgroundAnimator(@NonNull ImageView imageView) {
        ((HasNewsKitComponent) imageView.getContext().getApplicationContext())
                .getNewsKitComponent().inject(this);
        this.view = imageView;
        // The platform's short animation time, in milliseconds, is the full-length duration for
        // both fades.
        animTime = imageView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    public void start(@NonNull final String imageUrl) {
        // The view is cleared first so the previous image is not shown while the new one loads.
        view.setImageDrawable(null);
        Image image = new Image(imageUrl);
        image.setFillMode(NCImageView.FillMode.FIT);
        image.setVerticalAlignment(NCImageView.VerticalAlignment.CENTER);
        image.setHorizontalAlignment(NCImageView.HorizontalAlignment.CENTER);

        imageLoader.loadInto(image, view, new ImageLoader.CallBack() {
            @Override
            public void onSuccess() {
                if (!cancelRequested) {
                    // The fade starts from the view's current alpha, so a partly faded view
                    // continues from where it is rather than jumping.
                    inAnimator = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 1f);
                    inAnimator.setDuration(animTime);
                    inAnimator.setInterpolator(new AccelerateInterpolator());
                    inAnimator.setTarget(view);
                    inAnimator.start();
                }
            }

            @Override
            public void onFailure() {

            }
        }, null);
    }

    public void cancel() {
        synchronized (view) {
            cancelRequested = true;
        }
        // The field is read once into a local, so the null check and the cancel act on the same
        // animator.
        Animator runningInAnimator = inAnimator;
        if (runningInAnimator != null) {
            runningInAnimator.cancel();
        }
        float startAlpha = view.getAlpha();
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 0f);
        // The duration scales with the current alpha: at alpha 0.5 with an animTime of 200 ms the
        // fade takes 100 ms, and at alpha 0 it takes 0 ms.
        fadeOutAnimator.setDuration((long) (animTime * startAlpha));
        fadeOutAnimator.setInterpolator(new DecelerateInterpolator());
        fadeOutAnimator.setTarget(view);
        fadeOutAnimator.start();
    }

}
