/*
 * Theater adapter whose pages are article screens. The base TheaterAdapter is built from the
 * constructor arguments plus a null final argument. getPageView builds each page as an
 * ArticleScreenView bound to the page URL, the theater name, the app, the saved state and the
 * domain kept here. Missing load or error callbacks are replaced by ones that only log.
 * updateStatus refreshes the paywall on every screen the base adapter reports and then notifies
 * its observers.
 */
package com.sylavel.newskit.ui.article.theater;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.paywall.PaywallDisplayer;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.sylavel.newskit.ui.article.ArticleScreenView;

import io.reactivex.functions.Consumer;

import java.util.List;

import timber.log.Timber;

public class ArticleTheaterAdapter extends TheaterAdapter<ArticleScreen<?>> {

    private final String domain;

    public ArticleTheaterAdapter(@NonNull final Context context,
                                 @NonNull final String theaterName,
                                 @NonNull final List<String> urls,
                                 @NonNull final App<?> app,
                                 final boolean allowUntargeted,
                                 @NonNull final ContainerInfo.SourceInitiation source,
                                 @NonNull final ScreenLoadListener<ArticleScreen<?>>
                                         pageLoadedListener,
                                 final String domain) {

        super(context, theaterName, urls, app, allowUntargeted, source, pageLoadedListener,
                null);
        this.domain = domain;
    }

    @Override
    @NonNull
    public View getPageView(@NonNull final Context context,
                            @NonNull final String theaterName,
                            @NonNull final String url,
                            final int position,
                            @NonNull final App app,
                            @NonNull final ContainerInfo.SourceInitiation source,
                            final boolean allowUntargeted,
                            final Consumer<ArticleScreen<?>> screenConsumer,
                            final Consumer<Throwable> onError,
                            final ApplicationHandler applicationHandler,
                            final Bundle state) {

        final Consumer<ArticleScreen<?>> consumer;
        // A null screenConsumer falls back to a consumer that logs the page at verbose level, so
        // ArticleScreenView always gets a non-null callback.
        if (screenConsumer != null) {
            consumer = screenConsumer;
        }
        else {
            consumer = page -> Timber.v("ignoring %s", page);
        }

        final Consumer<Throwable> errorConsumer;
        // Likewise, a null onError falls back to logging the throwable at error level.
        if (onError != null) {
            errorConsumer = onError;
        }
        else {
            errorConsumer = Timber::e;
        }

        final ArticleScreenView screenView =
                new ArticleScreenView(context,
                        url,
                        theaterName,
                        app,
                        consumer,
                        errorConsumer,
                        domain,
                        state);

        return screenView;
    }

    /**
     * The state bundle is not read; the refresh depends only on the screens returned by
     * getScreens. notifyDataSetChanged runs once, after every page has had updatePaywall called.
     */
    public void updateStatus(@NonNull Bundle state) {

        for (BaseContainerView<?> page : getScreens()) {
            page.updatePaywall();
        }

        notifyDataSetChanged();
    }

    /**
     * Both displayer methods have empty bodies, so registering or removing a displayer here
     * changes nothing in the adapter.
     */
    public void removeDisplayer(@NonNull PaywallDisplayer paywallDisplayer) {
    }

    public void subscribeDisplayer(@NonNull PaywallDisplayer paywallDisplayer) {
    }
}
