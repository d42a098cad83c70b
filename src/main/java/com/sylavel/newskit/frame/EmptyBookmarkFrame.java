/*
 * Shows a fixed layout with no data-driven content in a list of bookmarked articles. The
 * constructor fills a small holder object from the application's injection component, so the
 * application context must implement HasNewsKitComponent or the cast fails. The view type string
 * is shared by getViewType and ViewHolderFactory.getViewTypes so that frame and holder are paired,
 * and Factory builds a frame for each set of params.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.FrameParams;
import com.sylavel.newskit.R;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.util.Utils;

public class EmptyBookmarkFrame extends Frame<FrameParams> {

    @NonNull
    protected static final String VIEW_TYPE_EMPTY_BOOKMARK = "BookmarkedArticleFrame.VIEW_TYPE_EMPTY_BOOKMARK";

    /**
     * Receives the bookmark manager from the injector; it is filled inside the constructor.
     */
    @NonNull
    protected EmptyBookmarkFrameInjected emptyBookmarkFrameInjected = new EmptyBookmarkFrameInjected();

    public EmptyBookmarkFrame(@NonNull Context context, @NonNull FrameParams frameParams) {
        super(context, frameParams);
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(emptyBookmarkFrameInjected);
    }

    @Override
    @NonNull
    public String getViewType() {
        return VIEW_TYPE_EMPTY_BOOKMARK;
    }

    @NonNull
    protected String parseDate(@NonNull String date) {
        // Formats the date as a relative string, using the date format from the app config.
        return Utils.getRelativeDateString(date, getAppConfig().getDateFormat());
    }

    /**
     * Its field has no access modifier, so only code in this package can fill it.
     */
    public static class EmptyBookmarkFrameInjected {
        BookmarkManager bookmarkManager;
    }

    @Override
    public void setFrameTextStyle() {
        // this is an empty frame
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<EmptyBookmarkFrame> {
        /**
         * Binds nothing itself; the inflated layout is shown as it stands.
         */
        protected ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        /**
         * Ignores the view type and always returns the same layout; a subclass may choose another
         * one.
         */
        protected int getLayoutId(String viewType) {
            return R.layout.frame_empty_bookmark;
        }

        @Override
        @NonNull
        public ViewHolder makeViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, String viewType) {
            return new ViewHolder(layoutInflater.inflate(getLayoutId(viewType), parent, false));
        }

        @Override
        @NonNull
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_EMPTY_BOOKMARK};
        }
    }

    public static class Factory implements FrameFactory<FrameParams> {
        @Override
        @NonNull
        public Frame make(@NonNull Context context, @NonNull FrameParams frameParams) {
            return new EmptyBookmarkFrame(context, frameParams);
        }

        @Override
        @NonNull
        public String typeKey() {
            return "empty_bookmarks";
        }

        @Override
        @NonNull
        public Class<FrameParams> paramClass() {
            return FrameParams.class;
        }
    }
}
