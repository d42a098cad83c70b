/*
 * Shows one saved article as a list frame with a headline, label, relative date, thumbnail, a
 * bookmark toggle and a "disabled" overlay. The constructor fills the nested injected holder with
 * a BookmarkManager through the application component. ViewHolder.bind reads the frame's params,
 * fills each view that the layout provides, and attaches debounced click listeners. Tapping the
 * row opens the article through the frame's router. Tapping the bookmark button deletes the
 * bookmark from the manager or adds it back, and sets the params' deleted flag, the icon and the
 * overlay to match. The deleted flag is stored in the params, so a later bind of the same frame
 * shows the same overlay state.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.util.Utils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class BookmarkedArticleFrame extends Frame<BookmarkedArticleFrameParams> {

    /**
     * getViewType returns this string and ViewHolderFactory.getViewTypes lists it, which ties
     * frames of this class to the holder built by that factory.
     */
    @NonNull
    protected static final String VIEW_TYPE_BOOKMARKED_ARTICLE = "BookmarkedArticleFrame.VIEW_TYPE_BOOKMARKED_ARTICLE";

    /**
     * The frame creates this holder itself and the component fills it in the constructor; the view
     * holder reaches bookmarkManager through it.
     */
    @NonNull
    protected BookmarkArticleFrameInjected bookmarkArticleFrameInjected = new BookmarkArticleFrameInjected();

    public static class BookmarkArticleFrameInjected {
        @Inject
        BookmarkManager bookmarkManager;
    }


    /**
     * The application context is cast to HasNewsKitComponent, so construction throws
     * ClassCastException if the application does not implement it. Injection happens here, before
     * the frame can be handed to any holder, so bookmarkManager is set by the time bind or a click
     * reads it.
     */
    public BookmarkedArticleFrame(@NonNull Context context, @NonNull BookmarkedArticleFrameParams frameParams) {
        super(context, frameParams);
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(bookmarkArticleFrameInjected);
    }

    @Override
    public void setFrameTextStyle() {
        // getParams is read through its ArticleFrameParams type, so only getters declared there
        // are used.
        ArticleFrameParams params = getParams();
        Map<String, FrameTextStyle> textStyleMap = getTextStyles();

        // The shared style map is applied to all four texts, each one separately.
        applyTextStylesToText(params.getTitle(), textStyleMap);
        applyTextStylesToText(params.getLabel(), textStyleMap);
        applyTextStylesToText(params.getDate(), textStyleMap);
        applyTextStylesToText(params.getSummary(), textStyleMap);
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_BOOKMARKED_ARTICLE;
    }

    public static class Factory implements FrameFactory<BookmarkedArticleFrameParams> {

        @NonNull
        @Override
        public String typeKey() {
            // This key identifies the frame type that this factory handles; make wraps the given
            // params in a new frame, and paramClass names the params type it expects.
            return "bookmarkedarticle";
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull BookmarkedArticleFrameParams frameParams) {
            return new BookmarkedArticleFrame(context, frameParams);
        }

        @NonNull
        @Override
        public Class<BookmarkedArticleFrameParams> paramClass() {
            return BookmarkedArticleFrameParams.class;
        }

    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BookmarkedArticleFrame> {

        protected TextView title;
        protected TextView label;
        protected TextView date;
        /**
         * The thumbnail is shown as soon as a load starts and is hidden again if the load fails.
         */
        protected NCImageView image;

        protected ImageButton bookmarkButton;
        /**
         * This overlay is visible while the article's bookmark is marked deleted in the params.
         */
        protected View disabled;

        protected Disposable disposable;
        /**
         * All three icons are rebuilt and tinted with widget_header on every bind; unbind clears
         * the saved and not-saved icons.
         */
        protected Drawable bookmarkSaved;
        protected Drawable bookmarkNotSaved;
        protected Drawable checkMark;


        /**
         * findViewById returns null when the inflated layout lacks an id, which is why bind and
         * the helpers null-check every view.
         */
        protected ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.headline_text_view);
            image = itemView.findViewById(R.id.article_frame_thumbnail);
            label = itemView.findViewById(R.id.label_text_view);
            date = itemView.findViewById(R.id.date_text_view);
            bookmarkButton = itemView.findViewById(R.id.bookmark_btn);
            disabled = itemView.findViewById(R.id.disabled);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (disposable != null) {
                disposable.dispose();
            }
        }

        @Override
        public void bind(@NonNull final BookmarkedArticleFrame frame) {
            super.bind(frame);

            final BookmarkedArticleFrameParams params = frame.getParams();
            int bookmarkIconColor =  itemView.getContext().getResources().getColor(R.color.widget_header);
            bookmarkSaved = Util.getVectorDrawable(itemView.getContext(), R.drawable.ic_bookmark, bookmarkIconColor);
            bookmarkNotSaved = Util.getVectorDrawable(itemView.getContext(), R.drawable.ic_bookmark_border, bookmarkIconColor);
            checkMark = Util.getVectorDrawable(itemView.getContext(), R.drawable.check_mark, bookmarkIconColor);
            // The not-saved icon is set first so that a recycled holder never keeps the previous
            // article's saved icon. setBookmark then replaces it only when the manager reports
            // this article as stored.
            if (bookmarkButton != null) {
                bookmarkButton.setBackground(bookmarkNotSaved);
            }


            // The button is shown and wired only when the params ask for it; otherwise it is
            // hidden and setBookmark is not called.
            if (bookmarkButton != null && params.isShowBookmark()) {
                bookmarkButton.setVisibility(View.VISIBLE);
                setBookmark();
            } else {
                if (bookmarkButton != null) {
                    bookmarkButton.setVisibility(View.GONE);
                }
            }

            Text titleText = params.getTitle();
            if (title != null && titleText != null) {
                bindTextView(title, titleText);
            }

            // A null label or date hides its view instead of leaving stale text visible.
            if (label != null) {
                Text labelText = params.getLabel();
                if (labelText != null) {
                    bindTextView(label, labelText);
                    label.setVisibility(View.VISIBLE);
                } else {
                    label.setVisibility(View.GONE);
                }
            }

            if (date != null) {
                Text dateText = params.getDate();
                if (dateText != null) {
                    // setText is called on the new Text, not on dateText, so each bind formats the
                    // raw date again rather than a string that has already been converted.
                    Text newDate = new Text(dateText);
                    newDate.setText(frame.parseDate(dateText.getText()));

                    bindTextView(date, newDate);
                    date.setVisibility(View.VISIBLE);
                } else {
                    date.setVisibility(View.GONE);
                }
            }

            final Image imageModel = params.getImage();
            if (imageModel != null && image != null) {
                final String url = imageModel.getUrl();

                final ImageLoader.CallBack callBack = new ImageLoader.CallBack() {
                    // The view is captured once when the callback is created, so the callback uses
                    // the view that was current at this bind.
                    private final NCImageView image = ViewHolder.this.image;

                    @Override
                    public void onSuccess() {
                        if (image != null) {
                            image.setVisibility(View.VISIBLE);
                        } else {
                            Timber.w("onSuccess called with a null image");
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (image != null) {
                            image.setVisibility(View.GONE);
                        } else {
                            Timber.w("onFailure called with a null image");
                        }
                        Timber.e("Error loading: %s", url);
                    }
                };
                // The request is registered with the base holder through addImageRequest. The view
                // is made visible right away, and onFailure hides it if the load fails.
                addImageRequest(frame.getImageLoader().loadInto(imageModel, this.image, callBack));
                image.setVisibility(View.VISIBLE);
            } else {
                if (image != null) {
                    image.setVisibility(View.GONE);
                } else {
                    Timber.w("Image View is null, skipping.");
                }
            }

            // The default 500 ms debounce keeps a double tap from opening the article twice.
            itemView.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    navigateToItem(frame, params);
                }
            });

            if (disabled != null) {
                // The overlay reflects the deleted flag that deleteBookmark and restoreBookmark
                // write, so rebinding keeps the state chosen on an earlier tap.
                if (params.isDeleted()) {
                    disabled.setVisibility(View.VISIBLE);
                } else {
                    disabled.setVisibility(View.GONE);
                }
            } else {
                Timber.w("disabled is null, skipping.");
            }
        }

        /**
         * Navigation needs an article id, container info and a container. If any of them is null,
         * a warning is logged and nothing opens. The container's screen ids, the frame's color
         * styles, and the info's title, theater and domain are passed through to the router.
         */
        protected void navigateToItem(final BookmarkedArticleFrame frame, final BookmarkedArticleFrameParams data) {
            ContainerInfo containerInfo = frame.getContainerInfo();
            Container container = frame.getContainer();
            String articleId = data.getArticleId();
            if (articleId != null && containerInfo != null && container != null) {
                String theatre = containerInfo.theater;
                frame.getRouter().goToArticle(articleId, itemView.getContext(), container.getScreenIds(), frame.getColorStyles(), containerInfo.title, theatre, containerInfo.domain);
            } else {
                Timber.w("goToArticle not called once one of the required fields is null: articleId: %s, containerInfo: %s, container: %s.", articleId, containerInfo, container);
            }
        }

        /**
         * This is called from bind after the default icon is set. It returns early with a warning
         * if the holder has no frame or no button.
         */
        protected void setBookmark() {
            final BookmarkedArticleFrame frame = getFrame();
            if (frame == null) {
                Timber.w("setBookmark called with a null frame, skipping.");
                return;
            }

            final View bookmarkButton = this.bookmarkButton;
            if (bookmarkButton == null) {
                Timber.w("setBookmark called with a null bookmarkButton, skipping.");
                return;
            }

            String articleId = frame.getParams().getArticleId();
            // A null id skips the manager lookup and leaves the not-saved icon in place.
            if (articleId != null && frame.bookmarkArticleFrameInjected.bookmarkManager.isStored(articleId)) {
                bookmarkButton.setBackground(bookmarkSaved);
            }
            // Storage is checked again at click time rather than using the state from bind, so
            // successive taps alternate between delete and restore.
            bookmarkButton.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (isArticleStored(frame)) {
                        deleteBookmark(frame);
                    } else {
                        restoreBookmark(frame);
                    }
                }
            });
        }

        protected boolean isArticleStored(BookmarkedArticleFrame frame) {
            String articleId = frame.getParams().getArticleId();
            // A null or empty id returns false without asking the manager, so a tap on such an
            // article goes to restoreBookmark.
            return !TextUtils.isEmpty(articleId) && frame.bookmarkArticleFrameInjected.bookmarkManager.isStored(articleId);
        }

        protected void deleteBookmark(BookmarkedArticleFrame frame) {
            BookmarkedArticleFrameParams data = frame.getParams();
            final String articleId = data.getArticleId();
            // A null or empty id makes this a no-op: the manager, the flag, the icon and the
            // overlay are all left unchanged.
            if (!TextUtils.isEmpty(articleId)) {
                frame.bookmarkArticleFrameInjected.bookmarkManager.delete(articleId);
                // Marking the params deleted makes a later bind show the overlay as well.
                data.setDeleted(true);
                if (bookmarkButton != null) {
                    bookmarkButton.setBackground(bookmarkNotSaved);
                }
                if (disabled != null) {
                    disabled.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * This path checks no id. The metadata is built from the whole params, added to the
         * manager, and then the deleted flag and overlay are cleared.
         */
        protected void restoreBookmark(BookmarkedArticleFrame frame) {
            final BookmarkedArticleFrameParams data = frame.getParams();
            StoredArticleMetadata articleMetaData = articleMetadataFromArticleParams(data);
            frame.bookmarkArticleFrameInjected.bookmarkManager.add(articleMetaData);
            data.setDeleted(false);
            if (disabled != null) {
                disabled.setVisibility(View.GONE);
            }
            if (bookmarkButton != null) {
                bookmarkButton.setBackground(bookmarkSaved);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            if (image != null) {
                image.setImageDrawable(null);
            }
            if (bookmarkButton != null) {
                bookmarkButton.setBackground(null);
            }
            bookmarkSaved = null;
            bookmarkNotSaved = null;
            if (disposable != null) {
                disposable.dispose();
            }
        }

        @NonNull
        protected StoredArticleMetadata articleMetadataFromArticleParams(@NonNull BookmarkedArticleFrameParams params) {
            if (bookmarkButton != null) {
                bookmarkButton.setBackground(bookmarkSaved);
            }
            return new StoredArticleMetadata(params);
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }
    }

    /**
     * getLayoutId and getViewHolder are protected hooks that a subclass can override to change the
     * layout or the holder class; both ignore the view type here.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_BOOKMARKED_ARTICLE};
        }

        @Override
        @NonNull
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, String viewType) {
            // The view is inflated with attachToRoot set to false and the parent's layout params,
            // which leaves attaching the view to the list.
            return getViewHolder(viewType, inflater.inflate(getLayoutId(viewType), parent, false));
        }

        protected int getLayoutId(String type) {
            return R.layout.bookmark_article_frame;
        }

        @NonNull
        protected ViewHolder getViewHolder(String type, @NonNull View view) {
            return new ViewHolder(view);
        }

    }

    @NonNull
    protected String parseDate(@NonNull String date) {
        return Utils.getRelativeDateString(date, getAppConfig().getDateFormat());
    }
}
