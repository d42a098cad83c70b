/*
 * Builds the view for each page of a collection theater pager from the arguments the base
 * TheaterAdapter passes in. The id "saved-articles" gets a BookmarkScreenView, which needs no load
 * or error callbacks. Every other id gets a CollectionScreenView, which reports its loaded
 * CollectionScreen and any failure through the two callbacks it is given.
 */
package com.sylavel.newskit.ui.collection.theater;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CollectionTheaterAdapter extends TheaterAdapter<CollectionScreen<?>> {
    public CollectionTheaterAdapter(@NonNull Context context, @NonNull String childOpen, @NonNull List<String> screenIds,
                                    @NonNull App<?> app, boolean active, @NonNull ContainerInfo.SourceInitiation sourceInitiation,
                                    ScreenLoadListener<CollectionScreen<?>> screenLoadListener,
                                    ApplicationHandler applicationHandler) {
        super(context, childOpen, screenIds, app, active, sourceInitiation,
                screenLoadListener, applicationHandler);
    }

    @Override
    @NonNull
    public View getPageView(
            @NonNull Context context,
            @NonNull String childOpen,
            @NonNull String pageId,
            int position,
            @NonNull App app,
            @NonNull ContainerInfo.SourceInitiation sourceInitiation,
            boolean isStartChild,
            Consumer<CollectionScreen<?>> loadCallback,
            Consumer<Throwable> errorCallback,
            ApplicationHandler applicationHandler,
            Bundle sis) {
        // The bookmark check runs before the callback checks, so the saved-articles page is built
        // even when both callbacks are null.
        if(pageId.equals("saved-articles")) {
            return new BookmarkScreenView(context, applicationHandler, sis);
        } else {

            // For any id other than saved-articles, both callbacks are required; for example,
            // pageId "home" with a null loadCallback throws IllegalStateException instead of
            // returning a view.
            if(loadCallback == null) {
                throw new IllegalStateException("getPageView can not create a CollectionScreenView without a loadCallback.");
            }

            if(errorCallback == null) {
                throw new IllegalStateException("getPageView can not create a CollectionScreenView without a errorCallback.");
            }

            // childOpen, isStartChild and the saved state bundle are passed through unchanged, and
            // the argument just before sis is always null for collection pages.
            return new CollectionScreenView(context, pageId, childOpen, app, applicationHandler, isStartChild,
                    loadCallback, errorCallback, null, sis);
        }
    }
}
