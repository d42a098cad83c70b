/*
 * Renders a gallery from GalleryFrameParams in one of several layouts chosen by the frame's style.
 * getViewType maps the style to a view-type key, and ViewHolderFactory uses that key to pick both
 * a layout and a matching holder subclass. The base holder's bind first flattens the optional
 * thumbnail and the gallery entries into one imageData list. The subclasses show that list as a
 * single tappable image, a swipeable pager with a page counter, or a card with headline, label,
 * date, badge and divider. Tapping an image hands the whole list to the frame's IntentHelper to
 * open a full gallery screen.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.annotations.SerializedName;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.misc.frameOwner.ActivityCallback;
import com.news.screens.ui.misc.frameOwner.FrameOwner;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.DividerConfiguration;
import com.sylavel.newskit.data.api.model.GalleryContentEntry;
import com.sylavel.newskit.data.api.model.GalleryFrameParams;
import com.sylavel.newskit.ui.CarouselGalleryViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * A gallery frame, shows a gallery image
 */
@Deprecated
public class GalleryFrame extends Frame<GalleryFrameParams> {

    /**
     * Style values as they appear in the params JSON; Gson maps each lower-camel name to its
     * constant. getViewType has no case of its own for Mosaic, so Mosaic falls to the default view
     * type.
     */
    public enum GalleryStyle {
        @SerializedName("firstImage") FirstImage,
        @SerializedName("carousel") Carousel,
        @SerializedName("mosaic") Mosaic,
        @SerializedName("collectionPagePri1") CollectionPagePri1,
        @SerializedName("collectionPage") CollectionPage
    }

    /**
     * Creates holders for the keys listed by getViewTypes. The layout and the holder class are
     * chosen from the same key, so each layout must contain the view ids its holder looks up.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        /**
         * A null type gets gallery_frame, while any unlisted key gets the first-image layout. That
         * includes VIEW_TYPE_GALLERY, which is returned for Mosaic. Collection P1 has its own
         * layout, and P2 shares gallery_frame.
         */
        private int getLayoutId(String viewType) {
            if (viewType == null) return R.layout.gallery_frame;

            switch (viewType) {
                case VIEW_TYPE_GALLERY_CAROUSEL:
                    return R.layout.gallery_frame_carousel;
                case VIEW_TYPE_GALLERY_FIRST_IMAGE:
                    return R.layout.gallery_frame_first_image_style;
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1:
                    return R.layout.gallery_frame_pri1;
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2:
                    return R.layout.gallery_frame;
                default:
                    return R.layout.gallery_frame_first_image_style;
            }
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, String viewType) {
            // The view is inflated without being attached; the parent only supplies layout params.
            return getViewHolder(viewType, inflater.inflate(getLayoutId(viewType), parent, false));
        }

        @NonNull
        @Override
        public String[] getViewTypes() {
            // Lists every key that getViewType can return, so each style has a holder factory.
            return new String[]{VIEW_TYPE_GALLERY, VIEW_TYPE_GALLERY_FIRST_IMAGE,
                    VIEW_TYPE_GALLERY_CAROUSEL, VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1, VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2};
        }

        /**
         * Mirrors getLayoutId. For example, a Mosaic frame yields VIEW_TYPE_GALLERY, which hits
         * the default in both switches and so gets the first-image layout with a
         * FirstImageViewHolder. Both collection keys share CollectionViewHolder.
         */
        private ViewHolder getViewHolder(String type, View view) {
            if (type == null) return new FirstImageViewHolder(view);

            switch (type) {
                case VIEW_TYPE_GALLERY_CAROUSEL:
                    return new CarouselViewHolder(view);
                case VIEW_TYPE_GALLERY_FIRST_IMAGE:
                    return new FirstImageViewHolder(view);
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1:
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2:
                    return new CollectionViewHolder(view);
                default:
                    return new FirstImageViewHolder(view);
            }
        }
    }

    /**
     * A FrameFactory implementation that is responsible for building {@link GalleryFrame}s.
     */
    public static class Factory implements FrameFactory<GalleryFrameParams> {
        @NonNull
        @Override
        public Frame make(@NonNull Context appContext, @NonNull GalleryFrameParams params) {
            // Each call builds a new frame around the given params.
            return new GalleryFrame(appContext, params);
        }

        /**
         * Frames of type gallery are built by this factory, and paramClass tells the caller which
         * class their params are parsed into.
         */
        @NonNull
        @Override
        public String typeKey() {
            return "gallery";
        }

        @NonNull
        @Override
        public Class<GalleryFrameParams> paramClass() {
            return GalleryFrameParams.class;
        }
    }


    /**
     * Base holder for every gallery layout. bind rebuilds imageData, the list that subclasses
     * display and pass to the full gallery. initImage applies the frame's background and thumbnail
     * placement to any image view.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<GalleryFrame> {

        @NonNull
        protected final ArrayList<ImageData> imageData = new ArrayList<>();
        /**
         * Display width in pixels, read once at construction and used as the requested width of
         * every entry image. It stays 0 when no WindowManager is available.
         */
        private int screenWidth;

        public ViewHolder(View v) {
            super(v);
            WindowManager windowManager = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                Timber.w("Received a null windowManager at ViewHolder creation. Skipping.");
                return;
            }
            // The size comes from the default display, not from this view's own width.
            Display display = windowManager.getDefaultDisplay();

            Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
        }

        @Override
        public void bind(@NonNull GalleryFrame frame) {
            super.bind(frame);
            GalleryFrameParams params = frame.getParams();
            // Clearing first keeps a recycled holder from showing images left over from its
            // previous frame.
            imageData.clear();
            List<GalleryContentEntry.GalleryEntry> galleryEntries = params.getEntries();
            // With no entries list the image list stays empty even when a thumbnail is set, so the
            // subclasses then load no image.
            if (galleryEntries != null) {
                String headline = (params.getTitle() == null) ? null : params.getTitle().getText();
                Image thumbnail = params.getThumbnail();
                // The thumbnail, when present, takes position 0, captioned with the title text and
                // given an empty credit; entries follow after it.
                if (thumbnail != null) {
                    ImageData imageData = new ImageData(thumbnail);
                    imageData.setCaption(headline);
                    imageData.setCredit("");
                    this.imageData.add(imageData);
                }

                // Entries without an image are skipped, so list positions need not match entry
                // indexes. For example, a thumbnail plus entries A, B with no image, and C gives
                // thumbnail, A, C, a size of 3.
                for (GalleryContentEntry.GalleryEntry entry : galleryEntries) {
                    Image image = entry.getImage();
                    if (image == null) {
                        continue;
                    }

                    // Only the URL is carried over into a new Image; width becomes the screen
                    // width and height 0, replacing the entry image's own size fields.
                    image = new Image(image.getUrl());
                    image.setWidth(screenWidth);
                    image.setHeight(0);
                    ImageData imageData = new ImageData();
                    imageData.setImage(image);
                    imageData.setCaption(entry.getCaption());
                    imageData.setCredit(entry.getCredit());

                    this.imageData.add(imageData);
                }
            }
        }

        /**
         * Called before each image load so that recycled or freshly created views take this
         * frame's background and placement.
         */
        void initImage(NCImageView imageView, GalleryFrame frame) {
            GalleryFrameParams params = frame.getParams();
            Integer backgroundColor = getColorStyleHelper().obtainColor(params.getBackgroundColor(), params.getBackgroundColorID(), getColorStyles());

            // With no resolvable colour the background is cleared rather than left over from a
            // previous bind.
            if (backgroundColor == null) {
                imageView.setBackground(null);
            } else {
                imageView.setBackgroundColor(backgroundColor);
            }

            Image thumbnail = params.getThumbnail();

            // Each placement setting comes from the thumbnail and falls back separately. COVER
            // fill, CENTER horizontal and TOP vertical apply both when there is no thumbnail and
            // when the thumbnail leaves that field null.
            NCImageView.FillMode fillMode = thumbnail != null ? thumbnail.getFillMode() : NCImageView.FillMode.COVER;
            imageView.setFillMode(fillMode == null ? NCImageView.FillMode.COVER : fillMode);

            NCImageView.HorizontalAlignment horizontalAlignment = thumbnail != null ? thumbnail.getHorizontalAlignment() : NCImageView.HorizontalAlignment.CENTER;
            imageView.setHorizontalAlignment(horizontalAlignment == null ? NCImageView.HorizontalAlignment.CENTER : horizontalAlignment);

            NCImageView.VerticalAlignment verticalAlignment = thumbnail != null ? thumbnail.getVerticalAlignment() : NCImageView.VerticalAlignment.TOP;
            imageView.setVerticalAlignment(verticalAlignment == null ? NCImageView.VerticalAlignment.TOP : verticalAlignment);

            imageView.setAdjustViewBounds(true);
        }

    }

    /**
     * Shows only the first item of imageData, which is the thumbnail when one exists, plus an
     * optional photos badge.
     */
    private static class FirstImageViewHolder extends ViewHolder {

        private final NCImageView imageView;
        private final TextView photoBadgeView;

        private FirstImageViewHolder(View v) {
            super(v);

            photoBadgeView = (TextView) v.findViewById(R.id.photos_badge);
            imageView = (NCImageView) v.findViewById(R.id.gallery_image_view);
        }

        @Override
        public void bind(GalleryFrame frame) {
            super.bind(frame);
            GalleryFrameParams params = frame.getParams();
            Text photosBadge = params.getPhotosBadge();
            // The badge is set to GONE when the params have none, so a recycled view does not keep
            // an old badge.
            if (photosBadge != null) {
                photoBadgeView.setVisibility(View.VISIBLE);
                photoBadgeView.setText(photosBadge.getText());
                getTextStyleHelper().applyToTextView(photoBadgeView, photosBadge, 1.0f, getColorStyles());
            } else {
                photoBadgeView.setVisibility(View.GONE);
            }

            // With an empty list no image is loaded and no click listener is set in this bind.
            if (imageData.size() > 0) {
                initImage(imageView, frame);
                ImageLoader.ImageRequest imageRequest = frame.getImageLoader().loadInto(imageData.get(0).getImage(), imageView);
                addImageRequest(imageRequest);
                imageView.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        ActivityOptionsCompat options;
                        Context context = itemView.getContext();

                        // Opens the full gallery at position 0 with a slide-from-bottom enter
                        // animation and no exit animation.
                        options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_from_bottom, 0);
                        Bundle transitionBundle = options.toBundle();

                        IntentHelper intentHelper = frame.getIntentHelper();
                        Intent galleryIntent = intentHelper.createGalleryIntent(imageData, getColorStyles(), 0, frame.getContainerInfo(), null);

                        itemView.getContext().startActivity(galleryIntent, transitionBundle);
                    }
                });
            }
        }

        @Override
        public void unbind() {
            // The drawable is dropped before the base unbind so the recycled view holds no image.
            imageView.setImageDrawable(null);
            super.unbind();
        }
    }

    /**
     * Shows every item of imageData in a pager, creating a new image view per page. A counter text
     * follows the selected page.
     */
    static class CarouselViewHolder extends ViewHolder {
        private final CarouselGalleryViewPager imagePager;
        private final TextView indexTextView;
        /**
         * Page views created by the adapter and not yet destroyed; unbind clears their drawables.
         */
        private final List imageViews = new ArrayList();
        /**
         * Load requests keyed by page position, so destroyItem can cancel the load of a page
         * leaving the pager.
         */
        private final android.util.SparseArray<ImageLoader.ImageRequest> pageRequests = new android.util.SparseArray<>();
        /**
         * Kept so that the next bind can remove it before adding its own.
         */
        private ViewPager.OnPageChangeListener pageChangeListener;

        private CarouselViewHolder(View v) {
            super(v);
            indexTextView = (TextView) v.findViewById(R.id.gallery_frame_image_counter);
            imagePager = (CarouselGalleryViewPager) v.findViewById(R.id.gallery_frame_image_pager);
        }

        @Override
        public void bind(GalleryFrame frame) {
            super.bind(frame);

            final Context context = itemView.getContext();
            // The counter starts at 1 of size; with five images the format gets 1 and 5, and an
            // empty list gives 1 and 0.
            indexTextView.setText(context.getString(R.string.gallery_frame_image_index, 1, imageData.size()));

            // A new adapter is built on each bind and captures this frame, so pages read the
            // imageData just rebuilt by super.bind.
            imagePager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return imageData.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // instantiateItem returns the page view itself as its key, so identity
                    // comparison is enough.
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // Pages are never reused. Each instantiation makes a fresh NCImageView, styles
                    // and loads it, and records it in both imageViews and pageRequests before
                    // adding it to the container.
                    final NCImageView imageView = new NCImageView(context);
                    initImage(imageView, frame);
                    ImageLoader.ImageRequest imageRequest = frame.getImageLoader().loadInto(imageData.get(position).getImage(), imageView);
                    addImageRequest(imageRequest);
                    // A page instantiated again at the same position replaces the request stored
                    // earlier for it.
                    pageRequests.put(position, imageRequest);
                    imageViews.add(imageView);
                    imageView.setOnClickListener(new DebouncedOnClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            ActivityOptionsCompat options;
                            options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_from_bottom, 0);
                            Bundle transitionBundle = options.toBundle();
                            // Unlike the other holders, this click logs and returns when the
                            // animation bundle or the intent is null.
                            if (transitionBundle == null) {
                                Timber.w("onDebouncedClick called with a null transitionBundle, Skipping.");
                                return;
                            }

                            IntentHelper intentHelper = frame.getIntentHelper();
                            // The gallery opens at the tapped page's index in imageData, not at 0.
                            Intent galleryIntent = intentHelper.createGalleryIntent(imageData, getColorStyles(), position, frame.getContainerInfo(), null);
                            if (galleryIntent == null) {
                                Timber.w("onDebouncedClick called with a null galleryIntent, Skipping.");
                                return;
                            }
                            ((FrameOwner) context).startActivityForResult(galleryIntent, 1, transitionBundle, new ActivityCallback() {
                                @Override
                                public void handleActivityResult(Bundle result) {

                                }
                            });
                        }
                    });
                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // The page view is removed from the pager first. Its pending load is cancelled
                    // only if this holder still tracks the view, so after unbind has cleared
                    // imageViews no request is cancelled here.
                    container.removeView((View) object);

                    //check if this is a recycled view and remove it from our imageViews list
                    boolean reusedView = false;
                    for (Object trackedView : imageViews) {
                        if (trackedView == object) {
                            cancelImageRequest(position);
                            reusedView = true;
                        }
                    }

                    // Only views found in the tracked list are dropped from it.
                    if (reusedView && object instanceof ImageView) {
                        imageViews.remove(object);
                    }
                }
            });

            // Removing the previous listener first keeps repeated binds from stacking listeners on
            // the same pager.
            if (pageChangeListener != null) {
                imagePager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Positions are zero-based, so page 0 shows 1 and the last of five pages shows
                    // 5.
                    indexTextView.setText(context.getString(R.string.gallery_frame_image_index, position + 1, imageData.size()));
                }
            };
            imagePager.addOnPageChangeListener(pageChangeListener);
        }

        @Override
        public void unbind() {
            // Clears the drawables of every page still tracked, then forgets all views and
            // requests. The null adapter detaches the pager from this frame's data.
            for (Object imageView : imageViews) {
                ((ImageView) imageView).setImageDrawable(null);
            }
            imageViews.clear();
            pageRequests.clear();
            imagePager.setAdapter(null);
            super.unbind();
        }

        /** Cancels the image load of the page at this position, whose view the pager destroys. */
        private void cancelImageRequest(int position) {
            // When no request is stored for the position, nothing happens.
            ImageLoader.ImageRequest request = pageRequests.get(position);
            if (request != null) {
                request.cancel();
                pageRequests.remove(position);
            }
        }
    }


    /**
     * Card layout with headline, label, date, photo-count badge, a single image and a styled
     * divider.
     */
    private static class CollectionViewHolder extends ViewHolder {

        private final NCImageView imageView;
        private final TextView headlineView;
        private final TextView labelView;
        private final TextView dateView;
        private final TextView photosBadge;
        private final View dividerView;

        private CollectionViewHolder(View v) {
            super(v);
            headlineView = (TextView) v.findViewById(R.id.headline_text_view);
            labelView = (TextView) v.findViewById(R.id.label_text_view);
            dateView = (TextView) v.findViewById(R.id.date_text_view);
            imageView = (NCImageView) v.findViewById(R.id.gallery_image_view);
            photosBadge = (TextView) v.findViewById(R.id.gallery_photo_badge);
            dividerView = v.findViewById(R.id.divider);
        }

        @Override
        public void bind(GalleryFrame frame) {
            super.bind(frame);
            GalleryFrameParams params = frame.getParams();
            Text headline = params.getTitle();
            headlineView.setText(headline != null ? headline.getText() : null);

            Text forPrint = new Text("");

            Text label = params.getLabel();
            Text date = params.getDate();
            labelView.setText(label != null ? label.getText() : null);
            dateView.setText(date != null ? date.getText() : null);

            // Text scaling is optional; when it is absent the texts keep what was set above and a
            // warning is logged. Label and date are subscribed only when present.
            TextScale textScale = getTextScale();
            if (textScale != null) {
                textScale.subscribe(headlineView, forPrint, getColorStyles());
                if (label != null) {
                    textScale.subscribe(labelView, label, getColorStyles());
                }
                if (date != null) {
                    textScale.subscribe(dateView, date, getColorStyles());
                }
            } else {
                Timber.w("bind called with a null textScale, skipping subscribe.");
            }

            // Passing a white fallback makes obtainColor yield a colour, so this background is
            // always set. When imageData is not empty, initImage then sets the background again
            // from the same params and clears it if no colour resolves.
            int bgColor = getColorStyleHelper().obtainColor(params.getBackgroundColor(), params.getBackgroundColorID(), getColorStyles(), "#ffffff");
            imageView.setBackgroundColor(bgColor);

            // The badge counts every item, thumbnail included; a thumbnail plus four entry images
            // picks the plural form for 5.
            if (imageData.size() > 0) {
                //set up the photos badge
                photosBadge.setText(itemView.getContext().getResources().getQuantityString(R.plurals.photos_badge_count, imageData.size(), imageData.size()));

                if (textScale != null) {
                    Text text = params.getPhotosBadge();
                    if (text != null) {
                        textScale.subscribe(photosBadge, text, getColorStyles());
                    }
                }

                initImage(imageView, frame);
                // The card loads the thumbnail when one is set, rebuilt from its URL alone and so
                // without the screen width applied to entries. Otherwise it loads the first list
                // item.
                ImageData imgData = null;
                Image thumb = params.getThumbnail();
                if (thumb != null) {
                    imgData = new ImageData(new Image(thumb.getUrl()));
                    imgData.setCaption("");
                    imgData.setCredit("");
                }

                if (imgData == null) {
                    imgData = imageData.get(0);
                }
                ImageLoader.ImageRequest imageRequest = frame.getImageLoader().loadInto(imgData.getImage(), imageView);
                addImageRequest(imageRequest);
                imageView.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(itemView.getContext(), R.anim.slide_from_bottom, 0);
                        Bundle transitionBundle = options.toBundle();

                        IntentHelper intentHelper = frame.getIntentHelper();
                        // Opens the full gallery at position 0 with the whole list, regardless of
                        // which image the card shows.
                        Intent galleryIntent = intentHelper.createGalleryIntent(imageData, getColorStyles(), 0, frame.getContainerInfo(), null);

                        itemView.getContext().startActivity(galleryIntent, transitionBundle);
                    }
                });
            } else {
                // With no images the badge and image are blanked so a recycled card shows nothing
                // stale.
                photosBadge.setText("");
                imageView.setImageDrawable(null);
            }

            // Divider settings are optional. A non-zero width is written into the divider's layout
            // height, so a width of 2 sets height 2, while 0 leaves the inflated height. The
            // colour changes only when one resolves.
            DividerConfiguration dividerConfiguration = params.getDividerConfiguration();
            if (dividerConfiguration != null) {
                ViewGroup.LayoutParams dividerParams = dividerView.getLayoutParams();
                if (dividerConfiguration.getWidth() != 0) {
                    dividerParams.height = dividerConfiguration.getWidth();
                }
                Integer dividerColor = getColorStyleHelper().obtainColor(dividerConfiguration.getColor(), dividerConfiguration.getColorID(), getColorStyles());
                if (dividerColor != null) {
                    dividerView.setBackgroundColor(dividerColor);
                }
            }
        }

        @Override
        public void unbind() {
            // The drawable is dropped before the base unbind so the recycled card holds no image.
            imageView.setImageDrawable(null);
            super.unbind();
        }
    }

    /**
     * Constructs a new GalleryFrame.
     *
     * @param context Context used to build the frame.
     * @param params  Params used to hydrate the frame.
     */
    public GalleryFrame(@NonNull Context context, @NonNull GalleryFrameParams params) {
        // Only hands context and params to Frame; all display work happens in the holders.
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        GalleryFrameParams params = getParams();
        Map<String, FrameTextStyle> map = getTextStyles();
        applyTextStylesToText(params.getTitle(), map);
        applyTextStylesToText(params.getLabel(), map);
        applyTextStylesToText(params.getPhotosBadge(), map);
        applyTextStylesToText(params.getDate(), map);
    }

    @NonNull
    @Override
    public String getViewType() {
        // A missing style counts as FirstImage. For example, carousel gives
        // VIEW_TYPE_GALLERY_CAROUSEL, while mosaic has no case and gets VIEW_TYPE_GALLERY, which
        // the factory treats as first image.
        GalleryFrameParams params = getParams();
        GalleryStyle style = GalleryStyle.FirstImage;
        if (params.getStyle() != null) {
            style = params.getStyle();
        }

        switch (style) {
            case FirstImage:
                return VIEW_TYPE_GALLERY_FIRST_IMAGE;
            case Carousel:
                return VIEW_TYPE_GALLERY_CAROUSEL;
            case CollectionPagePri1:
                return VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1;
            case CollectionPage:
                return VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2;
            default:
                return VIEW_TYPE_GALLERY;
        }
    }

    /**
     * View-type keys shared by getViewType and ViewHolderFactory. Each key must stay distinct,
     * since one key selects one layout and one holder class.
     */
    private static final String VIEW_TYPE_GALLERY = "GalleryFrame.VIEW_TYPE_GALLERY";
    private static final String VIEW_TYPE_GALLERY_FIRST_IMAGE = "GalleryFrame.VIEW_TYPE_GALLERY_FIRST_IMAGE";
    private static final String VIEW_TYPE_GALLERY_CAROUSEL = "GalleryFrame.VIEW_TYPE_GALLERY_CAROUSEL";
    private static final String VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1 = "GalleryFrame.VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1";
    private static final String VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2 = "GalleryFrame.VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2";
}
