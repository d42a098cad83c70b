/*
 * Shows a zoomable still image in a gallery item using SubsamplingScaleImageView, whose bitmap
 * decoder comes from the injected ImageLoader for the same URL. inflateContentView creates the
 * view and keeps it so that animate can run animations on it later; before inflation, animate does
 * nothing. setCaptionVisibleAnimated fades the inherited caption view in or out.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;

import java.util.Map;

@Deprecated
public class SubsampleGalleryItem extends GalleryItem {

	private final ImageLoader imageLoader;
	private SubsamplingScaleImageView contentSubsamplingView;

	public SubsampleGalleryItem(@NonNull final Context context,
	                            @NonNull final TextScale textScale,
	                            @NonNull final ImageData imageData,
	                            @NonNull final ImageLoader imageLoader,
	                            @NonNull final Map<String, ColorStyle> colorStyles) {

		super(context, textScale, imageData, colorStyles);
		this.imageLoader = imageLoader;
	}

	public void animate(final Animation animation) {
		// Both checks are needed because animate can be called before inflateContentView has
		// created the view.
		if (animation != null && contentSubsamplingView != null) {
			contentSubsamplingView.startAnimation(animation);
		}
	}

	@NonNull
	@Override
	protected View inflateContentView() {

		final Context context = getContext();
		final ImageData imageData = getImageData();

		contentSubsamplingView = new SubsamplingScaleImageView(context);
		contentSubsamplingView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);

		contentSubsamplingView.setBitmapDecoderFactory(
				imageLoader.createDecoderFactory(context, imageData.getImage().getUrl()));

		// tilingDisabled makes the view decode the whole image at once instead of in tiles, using
		// the decoder factory set above.
		contentSubsamplingView.setImage(ImageSource.uri(imageData.getImage().getUrl())
		                                           .tilingDisabled());
		return contentSubsamplingView;
	}

	public void setCaptionVisibleAnimated(final boolean visible) {

		// Returns early when the caption is not meant to be shown at all, so no fade runs.
		if (!shouldShowCaption()) {
			return;
		}

		// Alpha goes from 0 to 1 to show and from 1 to 0 to hide, over 200 ms. setFillAfter keeps
		// the final alpha, so a hidden caption stays invisible but still takes its place in the
		// layout.
		final Animation anim = visible
				? new AlphaAnimation(0.0f, 1.0f)
				: new AlphaAnimation(1.0f, 0.0f);
		anim.setDuration(200);
		anim.setFillAfter(true);
		getCaptionView().startAnimation(anim);
		getCaptionView().invalidate();
	}
}
