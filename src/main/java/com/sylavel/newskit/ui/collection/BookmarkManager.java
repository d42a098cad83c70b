/*
 * Stores bookmarked item metadata through the StoredDataManager base, posts a SavedArticleEvent
 * when an item is saved or removed, and turns the stored list into screen frames. Each stored
 * entry is matched by its getObj() value against a type-to-mapper map, which holds an "article"
 * mapper from construction, and an unmatched entry falls back to a new BookmarkArticleMapper. The
 * manager is also the text provider for those article mappers, supplying the date and author line
 * and the brand-keyed label text and style. Both collection builders read the stored list and
 * build one frame per entry, in list order, with a one-pixel divider.
 */
package com.sylavel.newskit.ui.collection;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.events.SavedArticleEvent;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.FramesDivider;
import com.news.screens.models.styles.Layouts;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.repository.local.storage.StoredDataManager;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.bookmark.BookmarkArticleMapper;
import com.sylavel.newskit.bookmark.MetadataFrameMapper;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Manager to hold the bookmarked items on the device.
 * Bookmarked items are turned into frames by the {@link MetadataFrameMapper}
 * registered for their type, falling back to a {@link BookmarkArticleMapper}.
 */
public class BookmarkManager extends StoredDataManager implements BookmarkArticleMapper.BookmarkArticleTextProvider {

    private final EventBus eventBus;
    private final NKAppConfig appConfig;
    /**
     * Keys are type strings compared with StoredArticleMetadata.getObj(), and values are
     * MetadataFrameMapper instances; the map is raw, so lookups cast their result.
     */
    private final Map mappers = new HashMap();


    /**
     * Creates the manager for stored items.
     */
    public BookmarkManager(@NonNull Class<? extends StoredArticleMetadata> localDataClass,
                           @NonNull Gson gson,
                           @NonNull UserManager userManager,
                           @NonNull NKAppConfig appConfig,
                           @NonNull EventBus eventBus) {
        super(localDataClass, gson, userManager, appConfig);
        this.eventBus = eventBus;
        this.appConfig = appConfig;
        // Passing this makes the manager the text provider for article frames, and a later
        // addMapper("article", ...) replaces this default.
        this.addMapper("article", new BookmarkArticleMapper(appConfig, this));
    }

    /**
     * A put with a type that is already registered replaces the old mapper; because frames are
     * rebuilt on every collection call, the change applies from the next call.
     */
    public void addMapper(String type, MetadataFrameMapper newMapper) {
        mappers.put(type, newMapper);
    }

    @Override
    protected String getPreferenceKey() {
        // Returned to the StoredDataManager base as the preference key for this manager's stored
        // data.
        return "BookmarkManager_bookmarks";
    }

    @Override
    protected void sendLocalDataEvent(@NonNull String newsId, boolean newLocalData) {
        // The event carries the item id and the newLocalData flag unchanged, so listeners can tell
        // an item being saved from one being removed.
        eventBus.send(new SavedArticleEvent(newsId, newLocalData));
    }

    /**
     * Builds the legacy Collection form of the bookmarks: its container gets the ids from
     * localDataIds(), one frame per stored entry and the same divider as the screen builder.
     */
    @Deprecated
    public @NonNull Collection getBookmarkCollection() {
        FramesDivider divider = new FramesDivider();
        divider.setEnable(true);
        divider.setColor("#FFE5E7E9");
        divider.setStrokeSize(1);
        Collection bookmarkedArticlesCollection = new Collection();
        ContainerParams containerParams = new ContainerParams();
        containerParams.setFramesDivider(divider);
        containerParams.setScreenIds(localDataIds());
        List<StoredArticleMetadata> metadataList = readDataFromList();
        List<FrameParams> frames = new ArrayList<>();
        for (StoredArticleMetadata metadata : metadataList) {
            FrameParams frame = createBookmarkedFrameFromMetadata(metadata);
            frames.add(frame);
        }
        containerParams.setFrames(frames);
        bookmarkedArticlesCollection.setContainer(containerParams);
        return bookmarkedArticlesCollection;
    }

    /**
     * returns a collection screen of {@link com.sylavel.newskit.ui.collection.CollectionScreenBaseView}
     *
     * @return a collection screen contain all the bookmarked articles
     */
    public @NonNull CollectionScreen<?> getLocalDataCollectionScreen() {
        List<StoredArticleMetadata> metadataList = readDataFromList();
        List<FrameParams> frames = new ArrayList<>();
        for (StoredArticleMetadata metadata : metadataList) {
            FrameParams frame = createBookmarkedFrameFromMetadata(metadata);
            frames.add(frame);
        }
        CollectionScreen<CollectionScreenMetadata> collectionScreen = new CollectionScreen<>("bookmark", frames);
        // This divider matches the one in getBookmarkCollection: enabled, stroke size 1 and an
        // ARGB colour string.
        FramesDivider divider = new FramesDivider();
        divider.setEnable(true);
        divider.setColor("#FFE5E7E9");
        divider.setStrokeSize(1);
        Layouts layouts = new Layouts();
        layouts.setFramesDivider(divider);
        collectionScreen.setLayouts(layouts);
        // An empty CollectionScreenMetadata is set so the screen's metadata is never null.
        collectionScreen.setMetadata(new CollectionScreenMetadata());
        return collectionScreen;
    }

    @NonNull
    protected FrameParams createBookmarkedFrameFromMetadata(@NonNull StoredArticleMetadata metadata) {
        // A null or unregistered getObj() value gives a null mapper here, which is handled just
        // below.
        MetadataFrameMapper mapper = (MetadataFrameMapper) mappers.get(metadata.getObj());
        if (mapper == null) {
            // The fallback is built per call and never stored in the map, so unknown types always
            // use default article mapping.
            mapper = new BookmarkArticleMapper(appConfig, this);
        }
        return mapper.map(metadata);
    }

    @NonNull
    protected String extractDateAuthorString(@NonNull StoredArticleMetadata metadata) {
        // Stays empty when there is no date and no author, so callers always get a non-null
        // string.
        String dateAuthor = "";

        String updatedAt = metadata.getUpdatedAt();
        String createdAt = metadata.getCreatedAt();
        // updatedAt wins over createdAt, and both are formatted by Utils.getRelativeDateString
        // using the app config's date format.
        if (updatedAt != null) {
            dateAuthor = Utils.getRelativeDateString(updatedAt, appConfig.getDateFormat());
        } else if (createdAt != null) {
            dateAuthor = Utils.getRelativeDateString(createdAt, appConfig.getDateFormat());
        }
        List<String> authors = metadata.getAuthors();
        String author = "";
        if (authors != null) {
            // Names are joined with a bare comma, so ["A", "B"] becomes "A,B".
            author = TextUtils.join(",", authors);
        }
        // The author suffix is added only when the joined text is non-empty; with date text D and
        // authors ["A", "B"] the result is "D by A,B", and with no dates it is " by A,B", with a
        // leading space.
        if (!TextUtils.isEmpty(author)) {
            author = " by " + author;
            dateAuthor += author;
        }
        return dateAuthor;
    }

    /**
     * Returns a {@link TextStyle} of a label to be placed over the media thumbnail.
     *
     * @return a {@link TextStyle}
     */
    protected @NonNull TextStyle getBrandSpecificLabelTextStyle(String brandKey) {
        // The default style is kept for a null key or for any key that the switch below does not
        // match.
        TextStyle textStyle = new TextStyle();
        textStyle.setFontName("Roboto-Black");
        textStyle.setFontSize(18);
        textStyle.setTextColor("#FFFFFF");
        textStyle.setBackgroundColor("#FF004099");
        // This check must come before the switch, because switching on a null String throws a
        // NullPointerException.
        if (brandKey == null) {
            Timber.w("getBrandSpecificLabelTextStyle called with a null brandType. returning default.");
            return textStyle;
        }
        // Each matched key gets a fresh style with the same font name and size, and only the text
        // and background colours differ; keys here must stay in step with
        // getBrandSpecificLabelText.
        switch (brandKey) {
            case "wsj-article":
                textStyle = new TextStyle();
                textStyle.setFontName("Roboto-Black");
                textStyle.setFontSize(18);
                textStyle.setTextColor("#FFFFFF");
                textStyle.setBackgroundColor("#FF1C1C1C");
                break;
            case "thecourier-mail-article":
                textStyle = new TextStyle();
                textStyle.setFontName("Roboto-Black");
                textStyle.setFontSize(18);
                textStyle.setTextColor("#FF00204D");
                textStyle.setBackgroundColor("#FFCFCFCF");
                break;
            case "nyp-article":
                textStyle = new TextStyle();
                textStyle.setFontName("Roboto-Black");
                textStyle.setFontSize(18);
                textStyle.setTextColor("#FFFFFF");
                textStyle.setBackgroundColor("#FFCA3538");
                break;
        }
        return textStyle;
    }

    /**
     * Returns a label string to be placed over the the media thumbnail.
     *
     * @return a String
     */
    protected @NonNull String getBrandSpecificLabelText(String brandKey) {
        // "Reel Preview" is returned for a null key and for any key the switch does not match.
        String label = "Reel Preview";
        if (brandKey == null) {
            Timber.w("getBrandSpecificLabelText called with a null brandType. returning default \"Reel Preview\"");
            return label;
        }

        // These are the same three keys that the style method matches, so adding a brand means
        // extending both switches.
        switch (brandKey) {
            case "wsj-article":
                label = "Wall Street Journal";
                break;
            case "thecourier-mail-article":
                label = "The Courier Mail";
                break;
            case "nyp-article":
                label = "New York Post";
                break;
        }
        return label;
    }

    /**
     * Called back by BookmarkArticleMapper while it builds a frame, and it delegates to the
     * overridable extractDateAuthorString.
     */
    @Override
    public String provideDateAndAuthor(StoredArticleMetadata metadata) {
        return extractDateAuthorString(metadata);
    }

    @Override
    public TextStyle provideLabelTextStyle(StoredArticleMetadata metadata) {
        // The brand key for both label callbacks comes from the metadata's getArticleTypeKey(),
        // not from getObj().
        return getBrandSpecificLabelTextStyle(metadata.getArticleTypeKey());
    }

    @Override
    public String provideLabelText(StoredArticleMetadata metadata) {
        return getBrandSpecificLabelText(metadata.getArticleTypeKey());
    }

}
