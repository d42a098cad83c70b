/*
 * Keeps a toolbar and status bar styled to match whichever screen a theater-mode ViewPager shows.
 * While a page is dragged, onPageScrolled blends the primary and primary-dark colors of the
 * current and next screen by the scroll fraction. When a page settles, onPageSelected or
 * setInitialPage runs the optional callback and then setupBarStyle, which sets solid colors,
 * status and navigation bar styling, and the toolbar logo or title. Every color comes from the
 * screen's BarStyle resolved against the shared colorStyles map, with app config defaults as the
 * fallback, and the accent color later tints the toolbar's children.
 */
package com.news.screens.ui.theater;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.models.Image;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Page change listener for theater mode ViewPager.
 * Updates bar style, window colors and title.
 */
public class TheaterPagerListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Pixel threshold for recoloring during a drag: if the last event was at 100 px, an event at
     * 102 px (difference 2) is skipped, while one at 103 px recolors.
     */
    @NonNull
    public final static int TRANSITION_OFFSET = 2;

    /**
     * Receives the page index on selection; it may be null, so each use checks it first.
     */
    private final Consumer onPageSelectedCallback;
    /**
     * Indexed by page position, in parallel with titles; entries are cast to String when read.
     */
    private final List screenIds;
    /**
     * May be shorter than screenIds, in which case setupBarStyle passes an empty title.
     */
    private final List titles;
    private final ImageLoader imageLoader;
    private final BarStyleManager barStyleManager;
    private final SKAppConfig appConfig;
    private final Toolbar toolbar;
    private final Activity activity;
    private final BarStyleApplier barStyleApplier;
    protected final @NonNull ColorStyleHelper colorStyleHelper;
    /**
     * Color lookups go through this map, which is keyed by ColorStyle identifier;
     * setColorStylesList clears and refills it in place rather than replacing it.
     */
    protected @NonNull Map<String, ColorStyle> colorStyles;
    private TitleTransformer transformer;
    /**
     * Horizontal pixel offset from the previous onPageScrolled call, used only for the
     * TRANSITION_OFFSET comparison.
     */
    private int lastPageScrollOffset;

    public TheaterPagerListener(@NonNull Activity activity,
                                @NonNull Toolbar toolbar,
                                @NonNull BarStyleManager barStyleManager,
                                @NonNull List screenIds,
                                @NonNull List titles,
                                @NonNull Map colorStyles,
                                @NonNull ImageLoader imageLoader,
                                @NonNull SKAppConfig appConfig,
                                @NonNull ColorStyleHelper colorStyleHelper,
                                @NonNull BarStyleApplier barStyleApplier,
                                Consumer<Integer> onPageSelectedCallback) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.screenIds = screenIds;
        this.imageLoader = imageLoader;
        this.appConfig = appConfig;
        this.barStyleManager = barStyleManager;
        this.titles = titles;
        this.colorStyles = colorStyles;
        this.colorStyleHelper = colorStyleHelper;
        this.barStyleApplier = barStyleApplier;
        this.onPageSelectedCallback = onPageSelectedCallback;
        // The identity transformer leaves titles unchanged until setTitleTransformer or
        // setTransformer replaces it.
        this.transformer = s -> s;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        // getting color when scrolling screen more then TRANSITION_OFFSET
        boolean isNecessaryColorTransit = Math.abs(lastPageScrollOffset - positionOffsetPixels) > TRANSITION_OFFSET;

        // The last page has no next screen to blend toward, so no drag color is computed there.
        if (position < screenIds.size() - 1 && isNecessaryColorTransit) {
            String nextScreenID = (String) screenIds.get(position + 1);
            String currentScreenID = (String) screenIds.get(position);
            BarStyle nextBarStyle = getBarStyleForScreen(nextScreenID);
            BarStyle currentBarStyle = getBarStyleForScreen(currentScreenID);

            Integer nextPrimaryColor = getPrimaryColorOrDefaultValue(nextBarStyle, appConfig.getDefaultPrimaryColor());
            Integer currentPrimaryColor = getPrimaryColorOrDefaultValue(currentBarStyle, appConfig.getDefaultPrimaryColor());
            Integer nextPrimaryDarkColor = getPrimaryDarkColorOrDefaultValue(nextBarStyle, appConfig.getDefaultPrimaryDarkColor());
            Integer currentPrimaryDarkColor = getPrimaryDarkColorOrDefaultValue(currentBarStyle, appConfig.getDefaultPrimaryDarkColor());

            // positionOffset is the fraction moved toward the next page, so 0 gives the current
            // color and 0.25 gives a quarter of the way to the next one.
            int actionBarColor = blendColors(nextPrimaryColor, currentPrimaryColor, positionOffset);
            int windowTintColor = blendColors(nextPrimaryDarkColor, currentPrimaryDarkColor, positionOffset);
            setWindowColor(actionBarColor, windowTintColor);
        }

        // This is updated on every event, even skipped ones, so the threshold compares consecutive
        // events rather than the offset at the last recolor.
        lastPageScrollOffset = positionOffsetPixels;
    }

    /**
     * Returns the given default when the bar style is null or its color cannot be resolved from
     * colorStyles.
     */
    private Integer getPrimaryColorOrDefaultValue(BarStyle barStyle, int defaultPrimaryColor){
        if(barStyle == null) return defaultPrimaryColor;
        Integer primaryColor = colorStyleHelper.obtainColor(barStyle.getPrimaryColor(),
                barStyle.getPrimaryColorID(),
                colorStyles);
        return primaryColor != null ? primaryColor : defaultPrimaryColor ;
    }

    private Integer getPrimaryDarkColorOrDefaultValue(BarStyle barStyle, int defaultPrimaryDarkColor){
        if(barStyle == null) return defaultPrimaryDarkColor;
        Integer primaryDarkColor = colorStyleHelper.obtainColor(barStyle.getPrimaryColorDark(),
                barStyle.getPrimaryColorDarkID(),
                colorStyles);
        return primaryDarkColor != null ? primaryDarkColor : defaultPrimaryDarkColor ;
    }

    private Integer getAccentColorOrDefaultValue(BarStyle barStyle, int defaultAccentColor){
        if(barStyle == null) return defaultAccentColor;
        Integer accentColor = colorStyleHelper.obtainColor(barStyle.getAccentColor(),
                barStyle.getAccentColorID(),
                colorStyles);
        return accentColor != null ? accentColor : defaultAccentColor ;
    }

    /**
     * Updates the logo or title first, then hands the complete style, toolbar included, to the
     * applier. Unlike setupBarStyle, it does not set the window colors itself.
     */
    public void applyBarStyle(@NonNull BarStyle barStyle, @NonNull String title) {
       updateToolbarLogo(barStyle, title);
       barStyleApplier.applyBarStyle(toolbar, activity.getWindow(), barStyle, colorStyles);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Resets the offset so the next drag measures its threshold from 0.
        lastPageScrollOffset = 0;

        // Returns early only when position exceeds the size. A position equal to the size still
        // reaches the callback, but setupBarStyle's own bounds check then skips the styling.
        if(screenIds.size() < position) {
            return;
        }

        if (onPageSelectedCallback != null) {
            // A callback exception is logged rather than propagated, so the bar styling below
            // still runs.
            try {
                onPageSelectedCallback.accept(position);
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        setupBarStyle(position);
    }

    /**
     * Does the same work as onPageSelected but has neither the size guard nor the reset of
     * lastPageScrollOffset.
     */
    public void setInitialPage(int itemPosition) {
        if (onPageSelectedCallback != null) {
            try {
                onPageSelectedCallback.accept(itemPosition);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        setupBarStyle(itemPosition);
    }

    private void setupBarStyle(int position) {
        if (position < screenIds.size()) {
            String screenID = (String) screenIds.get(position);
            BarStyle barStyle = getBarStyleForScreen(screenID);
            Integer primaryColor = getPrimaryColorOrDefaultValue(barStyle, appConfig.getDefaultPrimaryColor());
            Integer primaryDarkColor = getPrimaryDarkColorOrDefaultValue(barStyle, appConfig.getDefaultPrimaryDarkColor());
            // Colors are set even when there is no BarStyle, using the config defaults. Status
            // bar, navigation bar and logo updates happen only when a style exists.
            setWindowColor(primaryColor, primaryDarkColor);
            if (barStyle != null) {
                barStyleApplier.applyBarStyleForStatusBar(activity.getWindow(), barStyle, colorStyles);
                barStyleApplier.applyBarStyleForNavigationBar(activity.getWindow(), barStyle, colorStyles);
                updateToolbarLogo(barStyle, titles.size() > position ? (String) titles.get(position) : "");
            }
        }
    }

    protected BarStyle getBarStyleForScreen(@NonNull String screenID) {
        return barStyleManager.getBarStyle(screenID);
    }

    /**
     * A null or whitespace-only URL shows the transformed title; any other URL starts an image
     * load.
     */
    protected void updateToolbarLogo(BarStyle barStyle, @NonNull String actionBarTitle) {
        ImageView logoImageView = (ImageView) activity.findViewById(R.id.logo_header);
        String toolbarLogoUrl = getToolbarLogoUrl(barStyle);

        if (toolbarLogoUrl == null || TextUtils.isEmpty(toolbarLogoUrl.trim())) {
            handleAbsentToolbarLogo(actionBarTitle, logoImageView);
        } else {
            loadToolbarLogo(actionBarTitle, logoImageView, toolbarLogoUrl);
        }
        // The accent tint is posted to the toolbar's message queue, so it runs on a later
        // UI-thread pass, after this method returns. A null style leaves the toolbar untinted.
        toolbar.post(() -> {
            if(barStyle != null) {
                int defaultAccentColor = appConfig.getDefaultAccentColor();
                Integer accentColor = getAccentColorOrDefaultValue(barStyle, defaultAccentColor);
                colorizeToolbar(toolbar, accentColor);}
        });
    }

    private String getToolbarLogoUrl(BarStyle barStyle) {
        String barStyleUrl = barStyle != null ? barStyle.getImageUrl() : null;
        String defaultBarStyleUrl = barStyleManager.getDefault() != null ? barStyleManager.getDefault().getImageUrl() : null;
        // The screen's own URL wins whenever it is non-null, even if it is blank. In that case the
        // default is not consulted and updateToolbarLogo falls back to the title.
        return barStyleUrl != null ? barStyleUrl : defaultBarStyleUrl;
    }

    private void loadToolbarLogo(@NonNull String actionBarTitle, ImageView logoHeader, @NonNull String toolbarLogoUrl) {
        imageLoader.loadInto(new Image(toolbarLogoUrl), logoHeader, new ImageLoader.CallBack() {
            @Override
            public void onSuccess() {
                handleLoadSuccessfullyToolbarLogo(actionBarTitle, logoHeader);
            }

            @Override
            public void onFailure() {
                handleAbsentToolbarLogo(actionBarTitle, logoHeader);
            }
        });

        // The logo is shown and the title cleared right away, before the load completes. onFailure
        // reverts both through handleAbsentToolbarLogo.
        logoHeader.setVisibility(View.VISIBLE);
        toolbar.setTitle(null);
    }

    /**
     * A subclass hook that is called after a successful logo load; by default it does nothing.
     */
    protected void handleLoadSuccessfullyToolbarLogo(@NonNull String actionBarTitle, ImageView logoHeader) {}

    protected void handleAbsentToolbarLogo(@NonNull String actionBarTitle, ImageView logoHeader) {
        logoHeader.setVisibility(View.GONE);
        logoHeader.setImageDrawable(null);
        // The transformer is applied only on this path, where text replaces the logo.
        toolbar.setTitle(transformer.apply(actionBarTitle));
    }

    /**
     * The first color paints the toolbar background; the second, usually the darker one, paints
     * the status bar.
     */
    protected void setWindowColor(int actionBarColor, int windowTintColor) {
        toolbar.setBackgroundColor(actionBarColor);
        activity.getWindow().setStatusBarColor(windowTintColor);
    }

    public void setTitleTransformer(@NonNull TitleTransformer transformer) {
        this.transformer = transformer;
    }

    public interface  TitleTransformer {
        String apply(String title);
    }

    /**
     * Colorize the frame, text and buttons of the Toolbar
     */
    public static void colorizeToolbar(@NonNull Toolbar toolbarView, int toolbarIconsColor) {
        // SRC_ATOP keeps each drawable's own transparency and replaces its visible pixels with the
        // tint color.
        final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(toolbarIconsColor, PorterDuff.Mode.SRC_ATOP);

        for (int i = 0; i < toolbarView.getChildCount(); i++) {
            final View v = toolbarView.getChildAt(i);
            colorizeToolbarView(v, colorFilter);
        }

        // Title and subtitle text is colored directly, since the child loop only tints drawables.
        toolbarView.setTitleTextColor(toolbarIconsColor);
        toolbarView.setSubtitleTextColor(toolbarIconsColor);
    }

    /**
     * Blend (linear interpolation) between two colors using a ratio.
     *
     * @param color1 the first color
     * @param color2 the second color
     * @param ratio ratio between the two colors 1 = color1 and 0 = color2
     */
    protected int blendColors(int color1, int color2, float ratio) {
        // For example, with a red channel of 200 in color1, 100 in color2 and a ratio of 0.25:
        // 200*0.25 + 100*0.75 = 125. Casting truncates fractions, and Color.rgb returns a fully
        // opaque color, so input alpha is discarded.
        final float inverseRatio = 1f - ratio;
        final float r = Color.red(color1) * ratio + Color.red(color2) * inverseRatio;
        final float g = Color.green(color1) * ratio + Color.green(color2) * inverseRatio;
        final float b = Color.blue(color1) * ratio + Color.blue(color2) * inverseRatio;
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * Colorize the either all drawables to the given color filter.
     *
     * @param v the view
     * @param colorFilter the color filter
     */
    private static void colorizeToolbarView(final View v, final PorterDuffColorFilter colorFilter) {
        // Recurses through the toolbar's view tree. Each view is tinted by the first matching
        // branch, and only ViewGroups are descended into.
        if (v instanceof ImageButton) {
            // ImageButton
            ((ImageButton) v).getDrawable().setColorFilter(colorFilter);
        } else if (v instanceof TextView) {
            // TextView or any sub-class like Button: tint all compound drawables
            for (Drawable drawable : ((TextView) v).getCompoundDrawables()) {
                // A TextView can have empty compound drawable slots, which come back as null
                // entries.
                if (drawable != null) {
                    drawable.setColorFilter(colorFilter);
                }
            }
        } else if (v instanceof ViewGroup) {
            // try to iterate over this, loop over ActionMenuItemView as well
            for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                // Recursion reaches children nested at any depth, such as buttons inside menu
                // containers.
                colorizeToolbarView(((ViewGroup) v).getChildAt(c), colorFilter);
            }
        }
    }

    @NonNull
    public List<String> getScreenIds() {
        // These getters return the stored references, so changes to a returned list affect this
        // listener.
        return screenIds;
    }

    @NonNull
    public List<String> getTitles() {
        return titles;
    }

    @NonNull
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    @NonNull
    public BarStyleManager getBarStyleManager() {
        return barStyleManager;
    }

    @NonNull
    public SKAppConfig getAppConfig() {
        return appConfig;
    }

    @NonNull
    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * May return null when no callback was given.
     */
    public Consumer<Integer> getOnPageSelectedCallback() {
        return onPageSelectedCallback;
    }

    @NonNull
    public TitleTransformer getTransformer() {
        return transformer;
    }

    /**
     * Does the same as setTitleTransformer; the new transformer affects only titles set
     * afterwards.
     */
    public void setTransformer(@NonNull TitleTransformer transformer) {
        this.transformer = transformer;
    }

    public void setColorStylesList(@NonNull List<ColorStyle> colorStylesList) {
        // Entries with the same identifier overwrite each other, so the last one in the list wins.
        colorStyles.clear();
        for (ColorStyle colorStyle : colorStylesList) {
            this.colorStyles.put(colorStyle.identifier, colorStyle);
        }
    }

    public int getLastPageScrollOffset() {
        return lastPageScrollOffset;
    }

    /**
     * Overwrites the value that onPageScrolled compares against on its next event.
     */
    public void setLastPageScrollOffset(int lastPageScrollOffset) {
        this.lastPageScrollOffset = lastPageScrollOffset;
    }
}
