/*
 * Pager listener for an article theater that keeps all the behaviour of TheaterPagerListener
 * except the bar style lookup. That lookup is keyed by the theater name instead of the page URL,
 * so every page in the pager resolves to the same bar style.
 */
package com.sylavel.newskit.ui.article.theater;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class ArticlePagerListener extends TheaterPagerListener {

    /**
     * Name passed to the base bar style lookup in place of each screen URL. It is set once, in the
     * constructor.
     */
    private String theater;

    /**
     * onPageSelectedCallback may be null. Every argument except theater is handed to the base listener
     * unchanged, and theater is kept for the bar style lookup.
     */
    public ArticlePagerListener(@NonNull final Activity activity,
                                @NonNull final Toolbar toolbar,
                                @NonNull final BarStyleManager barStyleManager,
                                @NonNull final List<String> urls,
                                @NonNull final List<String> pageNames,
                                @NonNull final Map<String, ColorStyle> colorStyleMap,
                                @NonNull final ImageLoader imageLoader,
                                @NonNull final NKAppConfig appConfig,
                                @NonNull final ColorStyleHelper colorStyleHelper,
                                @NonNull final BarStyleApplier barStyleApplier,
                                final Consumer<Integer> onPageSelectedCallback,
                                @NonNull final String theater) {
        super(activity, toolbar, barStyleManager, urls, pageNames, colorStyleMap,
                imageLoader, appConfig, colorStyleHelper, barStyleApplier, onPageSelectedCallback);

        this.theater = theater;
    }

    @Override
    protected BarStyle getBarStyleForScreen(@NonNull String url) {
        // The url argument is ignored. For two pages with different URLs, both calls resolve to
        // super.getBarStyleForScreen(theater) and return the style stored under the theater name.
        return super.getBarStyleForScreen(theater);
    }

}
