/*
 * Extends the theater pager listener so that an optional tab strip, tab bar background view and
 * tab bar image follow the selected page, on top of the base class's toolbar and window styling.
 * Both onPageSelected and setInitialPage run the base handling first and then setupPage. setupPage
 * restyles the tabs and swaps the background image using the BarStyle of the screen id at that
 * position, so position must be a valid index into the screen ids.
 */
package com.sylavel.newskit.ui.collection.theater;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.news.screens.models.Image;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TheaterWithTabsListener extends TheaterPagerListener {

    /**
     * All three views are optional: a null view only skips its own updates, so a layout without
     * tabs or a tab image still works.
     */
    private final TabLayoutStyleableText tabs;
    private final View tabBarColorBackground;
    private final ImageView tabBarImage;
    /**
     * Holds the animator started for the current page's image, or null when the current page has
     * no background image.
     */
    private TabImageBackgroundAnimator tabImageBackgroundAnimator;

    public TheaterWithTabsListener(
            @NonNull Activity activity,
            @NonNull Toolbar toolbar,
            @NonNull BarStyleManager manager,
            @NonNull List<String> screenIds,
            @NonNull List<String> screenNames,
            @NonNull Map<String, ColorStyle> colorStyles,
            @NonNull ImageLoader imageLoader,
            @NonNull NKAppConfig appConfig,
            @NonNull ColorStyleHelper colorStyleHelper,
            @NonNull BarStyleApplier barStyleApplier,
            @NonNull Consumer<Integer> onPageSelectedCallback,
            TabLayoutStyleableText tabs,
            View tabBarColorBackground,
            ImageView tabBarImage) {
        super(activity, toolbar, manager, screenIds, screenNames, colorStyles, imageLoader,
                appConfig, colorStyleHelper, barStyleApplier, onPageSelectedCallback);
        this.tabs = tabs;
        this.tabBarColorBackground = tabBarColorBackground;
        this.tabBarImage = tabBarImage;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        setupPage(position);
    }

    @Override
    public void setInitialPage(int page) {
        super.setInitialPage(page);
        // The initial page takes the same setupPage path, so the first page's tabs and image are
        // styled without waiting for a page-selected event.
        setupPage(page);
    }

    private void setupPage(int position) {
        if (tabs != null) {
            updateTabs(position);
        }
        if (tabBarImage != null) {
            updateToolbarImageBackground(position);
        }
    }

    @Override
    protected void setWindowColor(int actionBarColor, int windowTintColor){
        super.setWindowColor(actionBarColor, windowTintColor);
        // Keeps the separate view behind the tab bar the same color as the action bar whenever the
        // base class recolors the window.
        if(tabBarColorBackground != null){
            tabBarColorBackground.setBackgroundColor(actionBarColor);
        }
    }

    private void updateTabs(int currentPosition) {
        if (tabs == null) {
            Timber.w("updateTabs called with a null tabs, skipping.");
            return;
        }
        tabs.setupTabTextStyle(getBarStyleManager(), colorStyleHelper, getScreenIds(), colorStyles, currentPosition);
        // The indicator falls back to the app's default accent color in two cases: when the screen
        // has no BarStyle, or when its accent color (a direct value or an id) cannot be resolved
        // from colorStyles.
        BarStyle barStyle = getBarStyleForScreen(getScreenIds().get(currentPosition));
        if (barStyle != null) {
            Integer selectedIndicatorColor = colorStyleHelper.obtainColor(
                    barStyle.getAccentColor(),
                    barStyle.getAccentColorID(),
                    colorStyles);

            if (selectedIndicatorColor != null) {
                tabs.setSelectedTabIndicatorColor(selectedIndicatorColor);
            } else {
                tabs.setSelectedTabIndicatorColor(getAppConfig().getDefaultAccentColor());
            }
        } else {
            tabs.setSelectedTabIndicatorColor(getAppConfig().getDefaultAccentColor());
        }
    }

    private void updateToolbarImageBackground(int currentPosition) {
        // Stops and drops the previous page's animator first, so even a page with no background
        // image leaves no earlier animator active.
        if (tabImageBackgroundAnimator != null) {
            tabImageBackgroundAnimator.cancel();
            tabImageBackgroundAnimator = null;
        }

        BarStyle barStyle = getBarStyleForScreen(getScreenIds().get(currentPosition));
        Image backgroundImage = barStyle != null ? barStyle.getBackgroundImage() : null;
        // A new animator is created only when the screen's BarStyle has a background image;
        // otherwise the field stays null and the image view is left unchanged.
        if (backgroundImage != null && tabBarImage != null) {
            tabImageBackgroundAnimator = new TabImageBackgroundAnimator(tabBarImage);
            tabImageBackgroundAnimator.start(backgroundImage.getUrl());
        }
    }
}
