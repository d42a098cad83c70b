/*
 * Full-screen, swipeable gallery of images that is started with an Intent and returns the index of
 * the image last viewed as its result. onCreate reads the image list, colour styles and start
 * index from saved state if there is any, otherwise from the Intent extras. It builds one
 * GalleryItem per image and feeds them to a ViewPager created in code. A tap on an image toggles
 * uiVisible, which fades the close control and the captions together; the close control finishes
 * the activity when visible and only reveals the UI when hidden. onSaveInstanceState writes back
 * the keys that populateGalleryItems reads, so a recreated activity rebuilds the same pages at the
 * same position.
 */
package com.sylavel.newskit.ui.article;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.news.screens.ScreensApp;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.EventBus;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.frame.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@Deprecated
public class FullscreenGalleryActivity extends Activity {


    /**
     * RESULT_CURRENT_INDEX and EXTRA_CURRENT_INDEX hold the same key, so the result Intent and the
     * saved state name the page index alike.
     */
    @NonNull
    public static final String RESULT_CURRENT_INDEX = "currentIndex";
    @NonNull
    protected List<ImageData> imageData = new ArrayList<>();
    @NonNull
    protected Map<String, ColorStyle> colorStyles = new HashMap<>();
    @NonNull
    public static final String EXTRA_IMAGE_DATA = "imageData";
    @NonNull
    public static final String EXTRA_COLOR_STYLE = "colorStyle";
    @NonNull
    public static final String EXTRA_CURRENT_INDEX = "currentIndex";
    @NonNull
    public static final String EXTRA_CONTAINER_INFO = "containerInfo";
    protected ContainerInfo containerInfo;
    protected EventBus eventBus;
    private View decorView;
    private View dismissView;
    private ViewPager pager;
    /**
     * True while the close control and captions are shown; each show or hide path sets it last.
     */
    private boolean uiVisible;
    /**
     * Pages in image order; the adapter hands out each item's prebuilt view instead of creating
     * views, so the page count equals this list's size.
     */
    private ArrayList<GalleryItem> items;
    @Inject
    TextScale textScale;
    @Inject
    ImageLoader imageLoader;
    @Inject
    ImageUriTransformer imageUriTransformer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before populateGalleryItems, which passes textScale, imageLoader and
        // imageUriTransformer into each item.
        super.onCreate(savedInstanceState);
        ((HasNewsKitComponent)getApplicationContext()).getNewsKitComponent().inject(this);

        // Saved state takes precedence over the Intent, so after recreation the saved index and
        // data are used instead of the launch values.
        Bundle extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();

        // Container info comes only from the Intent, since onSaveInstanceState does not store it.
        if (getIntent().hasExtra(EXTRA_CONTAINER_INFO)) {
            containerInfo = (ContainerInfo) getIntent().getSerializableExtra(EXTRA_CONTAINER_INFO);
        }
        // sendAnalyticData, called from populateGalleryItems below, skips silently while eventBus
        // is null, so this assignment has to stay above that call.
        eventBus = ((ScreensApp)getApplication()).screensComponent().eventBus();

        setContentView(R.layout.activity_fullscreen_dismissable);

        Util.filterTouchesWhenObscured(this);

        uiVisible = true;

        decorView = getWindow().getDecorView();

        dismissView = findViewById(R.id.fullscreen_content_controls);

        View closeText = dismissView.findViewById(R.id.close_text);
        closeText.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // While the UI is hidden, the first tap on close only brings it back, so an
                // invisible control cannot close the gallery.
                if (uiVisible) {
                    setResultAndFinish();
                } else {
                    if (pager != null) {
                        setUIVisibleAnimated(true, pager.getCurrentItem());
                    }
                }
            }
        });

        // Runs before the pager exists, so the adapter finds items already filled; with no extras,
        // items stays null and the pager shows no pages.
        populateGalleryItems(extras);

        pager = new ViewPager(this);

        FrameLayout container = (FrameLayout)findViewById(R.id.container);
        // Index 0 places the pager beneath any children the container already has.
        container.addView(pager, 0);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items != null ? items.size() : 0;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                if (items == null) {
                    throw new IllegalStateException("instantiateItem called with a null items.");
                }
                // The item's view is also the page key that is returned below, which is why
                // isViewFromObject compares by identity.
                GalleryItem item = items.get(position);

                item.getContentView().setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        if (pager != null) {
                            setUIVisibleAnimated(!uiVisible, pager.getCurrentItem());
                        }
                    }
                });

                // Only subsample items fade in, and they do so each time the pager instantiates
                // them.
                if (item instanceof SubsampleGalleryItem) {
                    SubsampleGalleryItem subsampleItem = ((SubsampleGalleryItem)item);
                    Animation anim = AnimationUtils.loadAnimation(FullscreenGalleryActivity.this, R.anim.fade_in);
                    subsampleItem.animate(anim);
                }

                container.addView(item.getView());
                return item.getView();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });


        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // Swiping while the UI is hidden brings it back with a fade; otherwise the new
                // page's caption is shown at once.
                if (!uiVisible) {
                    setUIVisibleAnimated(true, position);
                } else {
                    setUIVisible(true, position);
                }
                onSwipeImage();
            }

        });

        // Without extras the pager starts at page 0; getInt also yields 0 when the key is absent.
        int index = 0;
        if(extras != null) {
            index = extras.getInt(EXTRA_CURRENT_INDEX);
        }
        pager.setCurrentItem(index);
        // Applies the visible state to the start page and the close control directly instead of
        // relying on the page-change listener.
        setUIVisible(uiVisible, pager.getCurrentItem());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the system bars are hidden again each time the activity returns
        // to the foreground.
        hideSystemUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies into ArrayList and HashMap so that Serializable types are stored, whatever the
        // fields' declared interfaces hold.
        int currentItem = pager != null ? pager.getCurrentItem() : 0;

        outState.putSerializable(EXTRA_IMAGE_DATA, new ArrayList<>(imageData));
        outState.putSerializable(EXTRA_COLOR_STYLE, new HashMap<>(colorStyles));
        outState.putInt(EXTRA_CURRENT_INDEX, currentItem);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        textScale.onDestroyView();
    }

    private void setResultAndFinish() {
        int currentItem = pager != null ? pager.getCurrentItem() : 0;

        Intent intent = new Intent();
        intent.putExtra(RESULT_CURRENT_INDEX, currentItem);
        setResult(Activity.RESULT_OK, intent);
        finish();
        // Uses no enter animation for the activity beneath and slides this one out to the bottom.
        overridePendingTransition(0, R.anim.slide_to_bottom);
    }

    @Override
    public void onBackPressed() {
        setResultAndFinish();
        super.onBackPressed();
    }

    /**
     * Hook run after each page change; empty here, for subclasses to fill.
     */
    protected void onSwipeImage() {

    }

    private void populateGalleryItems(Bundle activityState) {
        if (activityState == null) {
            Timber.v("populateGalleryItems called with a null activityState, skipping.");
            return;
        }

        //noinspection unchecked
        ArrayList<ImageData> allImageData = (ArrayList<ImageData>)activityState.getSerializable(EXTRA_IMAGE_DATA);
        // Missing extras fall back to empty collections, so imageData and colorStyles are not null
        // after this.
        imageData = allImageData != null ? allImageData : new ArrayList<ImageData>();

        //noinspection unchecked
        HashMap<String, ColorStyle> style = (HashMap<String, ColorStyle>)activityState.getSerializable(EXTRA_COLOR_STYLE);
        colorStyles = style != null ? style : new HashMap<String, ColorStyle>();

        // Screens are named by count: exactly one image is a single-image view, while any other
        // count, zero included, is reported as a gallery; the image index sent is 0.
        if (imageData.size() == 1) {
            sendAnalyticData("Single Image Fullscreen", containerInfo, 0);
        } else {
            sendAnalyticData("Gallery Fullscreen", containerInfo, 0);
        }

        items = new ArrayList<>();
        for(ImageData data : imageData) {
            // Chooses by extension, ignoring case: a URL ending in .GIF gets a GifGalleryItem, and
            // any other URL goes through createGalleryItem, which subclasses may override.
            if(data.getImage().getUrl().toLowerCase().endsWith(".gif")) {
                items.add(new GifGalleryItem(this, textScale, data, imageUriTransformer, colorStyles));
            } else {
                items.add(createGalleryItem(data, colorStyles));
            }
        }
    }

    protected GalleryItem createGalleryItem(ImageData imageData, @NonNull Map<String, ColorStyle> colorStyles) {
        return new SubsampleGalleryItem(this, textScale, imageData, imageLoader, colorStyles);
    }

    private void setUIVisible(boolean visible, int position) {
        if (dismissView != null) {
            dismissView.setAlpha(visible ? 1 : 0);
            dismissView.invalidate();
        }

        // Skips the caption when the position is past the end of items; the close control and the
        // flag are still updated.
        if (items != null && position < items.size()) {
            GalleryItem item = items.get(position);

            if (item != null) {
                item.setCaptionVisible(visible);
            }
        }
        uiVisible = visible;
    }

    private void setUIVisibleAnimated(boolean visible, int position) {
        // Fades from 0 to 1 when showing and from 1 to 0 when hiding, over 200 ms; fillAfter keeps
        // the end alpha because the view's own alpha is left unchanged.
        AlphaAnimation animation = new AlphaAnimation(visible ? 0 : 1, visible ? 1 : 0);
        animation.setDuration(200);
        animation.setFillAfter(true);

        if (dismissView != null) {
            dismissView.startAnimation(animation);
        }

        if (items != null) {
            GalleryItem item = items.get(position);

            if (item != null) {

                // Only subsample items have an animated caption; other items switch theirs at
                // once.
                if (item instanceof SubsampleGalleryItem) {

                    ((SubsampleGalleryItem)item).setCaptionVisibleAnimated(visible);

                } else {

                    item.setCaptionVisible(visible);
                }
            }
        }
        uiVisible = visible;
    }

    private void hideSystemUI() {
        if (decorView != null) {
            // The LAYOUT flags lay the content out as if the bars were already hidden so it does
            // not jump, and IMMERSIVE keeps the bars away until the user swipes from an edge.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
            );
        } else {
            Timber.w("hideSystemUI called with a null decorView, skipping.");
        }
    }

    protected void sendAnalyticData(String pageName, ContainerInfo containerInfo, int imageIndex) {
        if (eventBus == null) {
            Timber.w("sendAnalyticData called with a null eventBus, skipping.");
            return;
        }

        if (pageName == null) {
            Timber.w("sendAnalyticData called with a null screenName, skipping.");
            return;
        }

        // ScreenLoaded carries the page name, the container info, which may be null, and the image
        // index.
        eventBus.send(new ScreenLoaded(pageName, containerInfo, imageIndex));
    }

    @NonNull
    public TextScale getTextScale() {
        return textScale;
    }

    @NonNull
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

}
