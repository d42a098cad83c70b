/*
 * Supplies the rows of the latest-news home screen widget's list. The service reads the widget id,
 * app, theater and screen extras that getIntent packs and builds a LatestNewsRemoteViewFactory
 * from them. On each onDataSetChanged the factory fetches the screen's collection synchronously.
 * It keeps the article frames up to a count set in resources and loads their thumbnails into a
 * bitmap array parallel to the article list. getViewAt then builds each row from both, with a
 * click fill-in intent carrying the article id.
 */
package com.sylavel.newskit.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.annotation.NonNull;

import com.news.screens.models.Image;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.util.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class LatestNewsRemoteViewService extends RemoteViewsService {

    @NonNull public static final String EXTRA_APP = "LatestNewsRemoteViewService.App";
    @NonNull public static final String EXTRA_THEATER = "LatestNewsRemoteViewService.Theater";
    @NonNull public static final String EXTRA_SCREEN = "LatestNewsRemoteViewService.Screen";

    @Inject ImageLoader imageLoader;

    /**
     * The application context must implement HasNewsKitComponent, otherwise this cast throws.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        ((HasNewsKitComponent) getApplicationContext()).getNewsKitComponent().inject(this);
    }

    /**
     * Packs the values that onGetViewFactory reads back under the same keys.
     */
    @NonNull
    public static Intent getIntent(@NonNull Context context, String app, String theater, String screen,
                            int appWidgetId) {

        Intent intent = new Intent(context, LatestNewsRemoteViewService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.putExtra(EXTRA_APP, app);
        intent.putExtra(EXTRA_THEATER, theater);
        intent.putExtra(EXTRA_SCREEN, screen);

        return intent;
    }

    @Override
    @NonNull public RemoteViewsFactory onGetViewFactory(@NonNull Intent intent) {
        // Falls back to 0 when no widget id was packed.
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        String app = intent.getStringExtra(EXTRA_APP);
        String theater = intent.getStringExtra(EXTRA_THEATER);
        String screen = intent.getStringExtra(EXTRA_SCREEN);

        return new LatestNewsRemoteViewFactory(getApplicationContext(), appWidgetId, app, theater, screen);
    }

    public static class LatestNewsRemoteViewFactory implements RemoteViewsFactory {

        private final Context context;
        private final CompositeDisposable disposable = new CompositeDisposable();
        @Inject ImageLoader imageLoader;
        @Inject NKAppConfig appConfig;
        @Inject CollectionRepository сollectionRepository;
        @Inject ConfigProvider configProvider;
        private String app;
        private String theater;
        private String screen;

        private int widgetId;
        /**
         * Replaced as a whole by setArticles. It holds only ArticleFrameParams and stays empty
         * until the first successful fetch, so getCount is 0 before then.
         */
        private List articles = new ArrayList<>();
        private Handler handler;
        /**
         * One thumbnail per article at the same index. The array is null before the first
         * onDataSetChanged, and a slot stays null when its article has no image URL.
         */
        private Bitmap[] bitmaps;

        /**
         * Injection casts the context to HasNewsKitComponent, so it must be the application
         * context, which is what onGetViewFactory passes.
         */
        public LatestNewsRemoteViewFactory(@NonNull final Context context, int widgetId, @NonNull final String app,
                                           @NonNull final String theater, @NonNull final String screen) {
            this.context = context;
            this.widgetId = widgetId;
            this.app = app;
            this.theater = theater;
            this.screen = screen;
            this.handler = new Handler(Looper.getMainLooper());

            ((HasNewsKitComponent) context).getNewsKitComponent().inject(this);
        }

        @Override
        public void onCreate() {
        }

        /**
         * Clears the subscriptions held in the composite. The blocking fetch in onDataSetChanged
         * is not added to it.
         */
        @Override
        public void onDestroy() {
            disposable.clear();
        }

        /**
         * Public so the fetch can hand over its result as a method reference.
         */
        public void setArticles(@NonNull List<ArticleFrameParams> articles) {
            this.articles = articles;
        }

        @Override
        public int getCount() {
            return articles.size();
        }

        /**
         * The position indexes both articles and bitmaps, which onDataSetChanged rebuilds
         * together. A missing title, date or bitmap leaves that view as the layout defines it.
         */
        @Override
        @NonNull public RemoteViews getViewAt(int position) {
            RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_item);
            ArticleFrameParams frame = (ArticleFrameParams) articles.get(position);

            Text title = frame.getTitle();
            if (null != title) {
                row.setTextViewText(R.id.title, title.getText());
            }

            if (null != bitmaps) {
                Bitmap bitmap = bitmaps[position];
                if (null != bitmap) {
                    row.setImageViewBitmap(R.id.thumbnail, bitmap);
                }
            }

            Text date = frame.getDate();
            if (null != date && !TextUtils.isEmpty(date.getText())) {
                row.setTextViewText(R.id.date, Utils.getRelativeDateString(date.getText(), appConfig.getDateFormat()));
            }

            // When the row is tapped, these extras are merged into the list's pending intent
            // template, which opens the article with a one-element id list.
            Bundle fillInExtras = new Bundle();
            fillInExtras.putString("current_article_id", frame.getArticleId());
            fillInExtras.putStringArrayList("article_ids", new ArrayList<>(Collections.singletonList(frame
                    .getArticleId())));
            fillInExtras.putString("theater", screen);

            Intent fillInIntent = new Intent();
            fillInIntent.putExtras(fillInExtras);
            row.setOnClickFillInIntent(R.id.container, fillInIntent);

            return row;
        }

        @Override
        @NonNull public RemoteViews getLoadingView() {
            return new RemoteViews(context.getPackageName(), R.layout.widget_item);
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        /**
         * Ids are positions and do not stay stable across refreshes, which hasStableIds reports.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Runs synchronously and may block, and the refreshed list is shown only after it returns.
         * The tokens map the config provider's path keys to this widget's app and theater values.
         */
        @Override
        public void onDataSetChanged() {
            Map<String, String> tokens = new HashMap<>();
            tokens.put(configProvider.getAppApiEndpointPathKey(), app);
            tokens.put(configProvider.getTheaterApiEndpointPathKey(), theater);

            // Non-article frames are skipped before take, so they do not count toward the limit.
            // For example, frames [A, promo, B, C] with a limit of 2 yield [A, B].
            // Waits for the fetch, so that the rows and bitmaps below are built from the new list.
            сollectionRepository.forceFetch(screen, tokens)
                    .map(Collection::getContainer)
                    .map(ContainerParams::getFrames)
                    .flatMap(Observable::fromIterable)
                    .filter(frame -> frame instanceof ArticleFrameParams)
                    .map(frame -> (ArticleFrameParams) frame)
                    .take(context.getResources().getInteger(R.integer.widget_article_count))
                    .toList()
                    .toObservable()
                    .blockingSubscribe(this::setArticles, e -> Timber.e("error loading articles: %s", e.getMessage()));

            // Sized after the fetch. If the fetch failed, articles still holds the previous list
            // and its thumbnails are loaded again.
            bitmaps = new Bitmap[articles.size()];

            // Each thumbnail is loaded synchronously, one after another, and indexOf places it at
            // its article's row position.
            for (ArticleFrameParams frame: (List<ArticleFrameParams>) articles) {
                Image image = frame.getImage();
                if (null == image) {
                    continue;
                }

                String url = image.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    Bitmap bitmap;
                    bitmap = imageLoader.loadBitmap(context, url);
                    bitmaps[articles.indexOf(frame)] = bitmap;
                }
            }

        }
    }
}
