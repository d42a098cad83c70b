/*
 * Shows an animated GIF in a gallery item. inflateContentView creates an ImageView and subscribes
 * to a Single that downloads the image file through Glide on the io scheduler, wraps it in a
 * GifDrawable and delivers it on the main thread to onGifReady. onGifReady puts the drawable in
 * the view, starts it looping and makes each tap toggle between pause and resume. The subscription
 * is kept in disposable and is cancelled only from finalize.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.TextScale;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

import timber.log.Timber;

@Deprecated
public class GifGalleryItem extends GalleryItem {
	private final ImageUriTransformer transformer;

	private ImageView imageView;
	/**
	 * Set by inflateContentView and cleared in finalize after it is disposed.
	 */
	private Disposable disposable;

	/**
	 * Tap state, false while the GIF plays. Because it starts false, the first tap pauses.
	 */
	private boolean paused;

	public GifGalleryItem(@NonNull final Context context,
	                      @NonNull final TextScale textScale,
	                      @NonNull final ImageData imageData,
	                      @NonNull final ImageUriTransformer transformer,
	                      @NonNull Map<String, ColorStyle> colorStyles) {

		super(context, textScale, imageData, colorStyles);
		this.transformer = transformer;
		paused = false;
	}

	@NonNull
	@Override
	protected View inflateContentView() {
		imageView = new ImageView(getContext());

		disposable = GifObservable.instance.call(getImageData(),
		                                         imageView,
		                                         transformer)
		                                   .subscribeOn(Schedulers.io())
		                                   .observeOn(AndroidSchedulers.mainThread())
		                                   .subscribe(this::onGifReady, Timber::e);

		return imageView;
	}

	private void onGifReady(final GifDrawable gifDrawable) {

		if (gifDrawable == null) {
			Timber.w("onGifReady called with a null gif, skipping.");
			return;
		}

		if (imageView != null) {
			imageView.setImageDrawable(gifDrawable);

			// The listener captures this gifDrawable, so after a later onGifReady call, taps act
			// on whichever drawable installed the last listener.
			imageView.setOnClickListener(v -> {
				if (paused) {
					gifDrawable.start();
				}
				else {
					gifDrawable.pause();
				}
				paused = !paused;
			});
		}
		else {
			Timber.w("onGifReady called with a null imageView, skipping imageView setup.");
		}

		// A loop count of 0 makes the drawable repeat forever. This line and start also run when
		// imageView is null.
		gifDrawable.setLoopCount(0);
		gifDrawable.start();
	}

	@Override
	protected void finalize() throws Throwable {
		if (disposable != null) {
			disposable.dispose();
			disposable = null;
		}

		super.finalize();
	}

	private static class GifObservable {
		private static final GifObservable instance = new GifObservable();

		public Single<GifDrawable> call(final ImageData imageData,
		                         final View view,
		                         final ImageUriTransformer transformer) {

			// Glide's submit().get() blocks the calling thread until the file is ready, which is
			// why the caller subscribes on Schedulers.io(). A failure thrown inside this lambda
			// reaches the subscriber as onError.
			return Single.create(em -> {
				final File gifFromGlide
						= Glide.with(view)
				               .asFile()
				               .load(transformer.transform(imageData.getImage().getUrl(), 0, 0))
				               .submit()
				               .get();

				// Check if observable is cancelled before turning the downloaded file
				//	into a GifDrawable instance
				if (!em.isDisposed()) {
					em.onSuccess(new GifDrawable(gifFromGlide));
				}
			});
		}
	}

}
