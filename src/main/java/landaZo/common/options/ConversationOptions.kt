/*
 * Holds the settings for the conversation screens and carries them between components in a Bundle.
 * Callers set values on Builder, whose constructor gives every field a default, then call build;
 * default() is simply an untouched builder built. toBundle stores the whole object as a Parcelable
 * under one key, and fromBundle reads it back or falls back to the defaults. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same presence
 * flags, because a Parcel carries no field names and is read strictly by position.
 */
package landaZo.common.options

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import landaZo.common.api.model.settings.conversation.style.OWConversationStyle
import landaZo.common.conversation.comment.OWCommentCreationStyle
import landaZo.common.filters.FilterType
import landaZo.common.language.OWLanguageStrategy
import landaZo.common.locale.OWLocaleStrategy
import landaZo.common.options.customizations.CommentActionsCustomizations
import landaZo.common.options.theme.LandaZoTheme
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.common.api.model.settings.preconversation.style.OWPreConversationStyle
import landaZo.common.sort.LandaZoSortOption

/**
 * The constructor is private, so instances come only from Builder.build or CREATOR. customBiData
 * and viewableMode are var and can be reassigned after build; as data-class properties they still
 * take part in equals and hashCode.
 */
data class ConversationOptions private constructor(
    val theme: LandaZoThemeParams,
    val article: Article?,
    val articleSection: String?,
    val customizedTheme: LandaZoTheme?,
    val commentActions: CommentActionsCustomizations?,
    val sortOptionText: HashMap<LandaZoSortOption, Int>,
    val filterTabsText: HashMap<FilterType, String>,
    val initialSortOption: LandaZoSortOption?,
    val displayArticleHeader: Boolean,
    var customBiData: HashMap<String, String>,
    val readOnly: ReadOnlyMode,
    val preConversationStyle: OWPreConversationStyle,
    val conversationStyle: OWConversationStyle,
    val commentCreationStyle: OWCommentCreationStyle,
    val languageStrategy: OWLanguageStrategy,
    val localeStrategy: OWLocaleStrategy,
    var viewableMode: OWViewableMode,
) : Parcelable {

    /** The options as a Bundle, the form the SDK's screens pass them in (fromBundle reads it back). */
    fun toBundle(): Bundle = Bundle().apply { putParcelable(KEY_CONVERSATION_OPTIONS, this@ConversationOptions) }

    /**
     * Each setter returns this same builder so calls can be chained, and a setter called twice
     * keeps the last value. The two map setters are the exception: they add entries to maps the
     * builder already holds instead of replacing them.
     */
    data class Builder constructor(
        private var theme: LandaZoThemeParams = LandaZoThemeParams.default(),
        private var article: Article? = null,
        private var articleSection: String? = null,
        private var customizedTheme: LandaZoTheme? = null,
        private var commentActions: CommentActionsCustomizations? = null,
        private var sortOptionsCustomTitles: HashMap<LandaZoSortOption, Int> = hashMapOf(),
        private var filterTabsCustomTitles: HashMap<FilterType, String> = hashMapOf(),
        private var initialSortOption: LandaZoSortOption? = null,
        private var displayArticleHeader: Boolean = DEFAULT_DISPLAY_ARTICLE_HEADER,
        private var customBiData: HashMap<String, String> = HashMap(),
        private var readOnly: ReadOnlyMode = DEFAULT_READ_ONLY,
        private var preConversationStyle: OWPreConversationStyle = OWPreConversationStyle.Regular(),
        private var conversationStyle: OWConversationStyle = OWConversationStyle.Regular,
        private var commentCreationStyle: OWCommentCreationStyle = OWCommentCreationStyle.Regular,
        private var languageStrategy: OWLanguageStrategy = OWLanguageStrategy.Device,
        private var localeStrategy: OWLocaleStrategy = OWLocaleStrategy.Device,
        private var viewableMode: OWViewableMode = OWViewableMode.PART_OF_FLOW
    ) {

        fun addMaxCountOfPreConversationComments(counter: Int): Builder = this

        fun addTheme(theme: LandaZoThemeParams) = apply {
            this.theme = theme
        }

        fun configureArticle(article: Article?) = apply {
            this.article = article
        }

        fun configureArticleSection(section: String?) = apply {
            this.articleSection = section
        }

        fun setCommentActionsCustomizations(commentActions: CommentActionsCustomizations) = apply {
            this.commentActions = commentActions
        }

        fun setCommentCreationStyle(style: OWCommentCreationStyle) = apply {
            commentCreationStyle = style
        }

        fun setConversationStyle(style: OWConversationStyle) = apply {
            this.conversationStyle = style
        }

        /**
         * Replaces the whole map rather than merging the given entries into ones already set.
         */
        fun setCustomBiData(customBiData: HashMap<String, String>) = apply {
            this.customBiData = customBiData
        }

        /**
         * Adds one entry per given FilterType, keyed by the type and valued with its text. A type
         * whose text is null is skipped, a type given again overwrites its earlier entry, and a
         * call with no arguments changes nothing.
         */
        fun setCustomFilterTab(vararg type: FilterType) = apply {
            type.forEach { filterType -> filterType.text?.let { filterTabsCustomTitles[filterType] = it } }
        }

        /**
         * Stores one string resource id per sort option; a later call for the same option replaces
         * the earlier id.
         */
        fun setCustomSortByOptionText(type: LandaZoSortOption, textResId: Int) = apply {
            sortOptionsCustomTitles[type] = textResId
        }

        fun setCustomTheme(customizedTheme: LandaZoTheme): Builder = apply {
            this.customizedTheme = customizedTheme
        }

        fun setDisplayArticleHeader(shouldDisplay: Boolean) = apply {
            this.displayArticleHeader = shouldDisplay
        }

        fun setInitialSort(option: LandaZoSortOption): Builder = apply {
            this.initialSortOption = option
        }

        fun setLanguageStrategy(languageStrategy: OWLanguageStrategy) = apply {
            this.languageStrategy = languageStrategy
        }

        fun setLocaleStrategy(localeStrategy: OWLocaleStrategy) = apply {
            this.localeStrategy = localeStrategy
        }

        fun setPreConversationStyle(style: OWPreConversationStyle) = apply {
            preConversationStyle = style
        }

        fun setReadOnly(readOnly: ReadOnlyMode): Builder = apply {
            this.readOnly = readOnly
        }

        fun setViewableMode(viewableMode: OWViewableMode): Builder = apply {
            this.viewableMode = viewableMode
        }

        /**
         * Passes the builder's fields by position, so this argument order must follow the primary
         * constructor's parameters; sortOptionsCustomTitles lands in sortOptionText and
         * filterTabsCustomTitles in filterTabsText.
         */
        fun build(): ConversationOptions = ConversationOptions(
            theme,
            article,
            articleSection,
            customizedTheme,
            commentActions,
            sortOptionsCustomTitles,
            filterTabsCustomTitles,
            initialSortOption,
            displayArticleHeader,
            customBiData,
            readOnly,
            preConversationStyle,
            conversationStyle,
            commentCreationStyle,
            languageStrategy,
            localeStrategy,
            viewableMode
        )

        /**
         * equals, hashCode and this toString are written by hand, so each covers only the fields
         * it names; a new builder field is left out of all three unless added to each.
         */
        override fun toString(): String =
            "Builder(theme=$theme, article=$article, articleSection=$articleSection, customizedTheme=$customizedTheme, commentActions=$commentActions, sortOptionsCustomTitles=$sortOptionsCustomTitles, filterTabsCustomTitles=$filterTabsCustomTitles, initialSortOption=$initialSortOption, displayArticleHeader=$displayArticleHeader, customBiData=$customBiData, readOnly=$readOnly, preConversationStyle=$preConversationStyle, conversationStyle=$conversationStyle, commentCreationStyle=$commentCreationStyle, languageStrategy=$languageStrategy, localeStrategy=$localeStrategy, viewableMode=$viewableMode)"

        /**
         * Checks the seventeen builder fields one after another and returns false at the first
         * that differs; the maps compare by their entries, not by identity.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is Builder -> false
                theme != other.theme -> false
                article != other.article -> false
                articleSection != other.articleSection -> false
                customizedTheme != other.customizedTheme -> false
                commentActions != other.commentActions -> false
                sortOptionsCustomTitles != other.sortOptionsCustomTitles -> false
                filterTabsCustomTitles != other.filterTabsCustomTitles -> false
                initialSortOption != other.initialSortOption -> false
                displayArticleHeader != other.displayArticleHeader -> false
                customBiData != other.customBiData -> false
                readOnly != other.readOnly -> false
                preConversationStyle != other.preConversationStyle -> false
                conversationStyle != other.conversationStyle -> false
                commentCreationStyle != other.commentCreationStyle -> false
                languageStrategy != other.languageStrategy -> false
                localeStrategy != other.localeStrategy -> false
                viewableMode != other.viewableMode -> false
                else -> true
            }
        }

        /**
         * Folds the same fields as equals with the multiply-by-31 scheme, so builders that are
         * equal get equal hashes. A null field adds 0 and displayArticleHeader adds 1 or 0; with
         * theme hash h and a null article the running value after two steps is 31 * h + 0.
         */
        override fun hashCode(): Int {
            var result = theme.hashCode()
            result = 31 * result + (article?.hashCode() ?: 0)
            result = 31 * result + (articleSection?.hashCode() ?: 0)
            result = 31 * result + (customizedTheme?.hashCode() ?: 0)
            result = 31 * result + (commentActions?.hashCode() ?: 0)
            result = 31 * result + sortOptionsCustomTitles.hashCode()
            result = 31 * result + filterTabsCustomTitles.hashCode()
            result = 31 * result + (initialSortOption?.hashCode() ?: 0)
            result = 31 * result + (if (displayArticleHeader) 1 else 0)
            result = 31 * result + customBiData.hashCode()
            result = 31 * result + readOnly.hashCode()
            result = 31 * result + preConversationStyle.hashCode()
            result = 31 * result + conversationStyle.hashCode()
            result = 31 * result + commentCreationStyle.hashCode()
            result = 31 * result + languageStrategy.hashCode()
            result = 31 * result + localeStrategy.hashCode()
            result = 31 * result + viewableMode.hashCode()
            return result
        }
    }

    companion object {
        private val DEFAULT_READ_ONLY = ReadOnlyMode.DEFAULT
        private const val DEFAULT_DISPLAY_ARTICLE_HEADER = true

        /**
         * Builds from an untouched Builder, so each call returns a new instance with the
         * constructor defaults, such as a shown article header and PART_OF_FLOW viewable mode.
         */
        fun default(): ConversationOptions = Builder().build()

        /**
         * The one key under which toBundle stores the options and fromBundle looks for them.
         */
        private const val KEY_CONVERSATION_OPTIONS = "conversation_options"

        /** The options that toBundle put in [bundle], or the defaults when there are none. */
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle?): ConversationOptions =
            bundle?.getParcelable(KEY_CONVERSATION_OPTIONS) ?: default()

        @JvmField
        val CREATOR: Parcelable.Creator<ConversationOptions> = object : Parcelable.Creator<ConversationOptions> {
            // Reads values back in exactly the order writeToParcel wrote them. Each nullable
            // object is preceded by an int flag, where 0 means null with nothing after it and
            // anything else means the object's data follows. Each map is preceded by its entry
            // count, so a count of 0 yields an empty map and reads nothing more.
            override fun createFromParcel(parcel: Parcel): ConversationOptions = ConversationOptions(
                LandaZoThemeParams.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Article.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LandaZoTheme.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CommentActionsCustomizations.CREATOR.createFromParcel(parcel),
                parcel.readInt().let {
                    // The entry count also serves as the new map's initial capacity.
                    val hashMap = HashMap<LandaZoSortOption, Int>(it)
                    for (i in 0 until it) {
                        hashMap[LandaZoSortOption.valueOf(parcel.readString()!!)] = parcel.readInt()
                    }
                    hashMap
                },
                parcel.readInt().let {
                    val hashMap = HashMap<FilterType, String>(it)
                    for (i in 0 until it) {
                        // Each key is read as a Parcelable through this class's class loader,
                        // which must be able to load FilterType; the tab text follows its key.
                        hashMap[parcel.readParcelable<FilterType>(ConversationOptions::class.java.classLoader)!!] =
                            parcel.readString()!!
                    }
                    hashMap
                },
                if (parcel.readInt() != 0) LandaZoSortOption.valueOf(parcel.readString()!!) else null,
                parcel.readInt() != 0,
                parcel.readInt().let {
                    val hashMap = HashMap<String, String>(it)
                    for (i in 0 until it) {
                        // Kotlin evaluates the index before the assigned value, so the key string
                        // is read first, matching the key-then-value order writeToParcel uses.
                        hashMap[parcel.readString()!!] = parcel.readString()!!
                    }
                    hashMap
                },
                ReadOnlyMode.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(ConversationOptions::class.java.classLoader)!!,
                parcel.readParcelable(ConversationOptions::class.java.classLoader)!!,
                parcel.readParcelable(ConversationOptions::class.java.classLoader)!!,
                parcel.readParcelable(ConversationOptions::class.java.classLoader)!!,
                parcel.readParcelable(ConversationOptions::class.java.classLoader)!!,
                OWViewableMode.valueOf(parcel.readString()!!)
            )

            // Returns an array of nulls of the given size for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<ConversationOptions?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Every write here has a matching read at the same position in CREATOR.createFromParcel.
     * Adding, removing or reordering a field on one side only shifts all later reads, so the
     * restore then reads wrong values or throws.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        theme.writeToParcel(parcel, flags)
        // Presence flag: 1 followed by the article's own data, or 0 alone, which the reader turns
        // back into null.
        if (article == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            article.writeToParcel(parcel, flags)
        }
        // writeString accepts null and readString returns it as null, so articleSection needs no
        // separate flag.
        parcel.writeString(articleSection)
        if (customizedTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customizedTheme.writeToParcel(parcel, flags)
        }
        if (commentActions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            commentActions.writeToParcel(parcel, flags)
        }
        // Count first, then each pair; for two entries the parcel gets 2, name, id, name, id.
        sortOptionText.size.let {
            parcel.writeInt(it)
            for ((key, value) in sortOptionText) {
                // Enum keys are stored by name and restored with valueOf. Renaming a
                // LandaZoSortOption constant makes parcels written before the rename throw
                // IllegalArgumentException on read.
                parcel.writeString(key.name)
                parcel.writeInt(value)
            }
        }
        filterTabsText.size.let {
            parcel.writeInt(it)
            for ((key, value) in filterTabsText) {
                // writeParcelable also records the key's class name, which readParcelable uses
                // with the given class loader to find the matching creator.
                parcel.writeParcelable(key, flags)
                parcel.writeString(value)
            }
        }
        // A 1 flag followed by the constant's name, or 0 alone; the reader calls valueOf on the
        // name.
        if (initialSortOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(initialSortOption.name)
        }
        // Written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (this.displayArticleHeader) 1 else 0)
        // Count, then key and value strings in turn; an empty map writes only the 0.
        customBiData.size.let {
            parcel.writeInt(it)
            for ((key, value) in customBiData) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        // theme and readOnly are written with their own writeToParcel and no class name, and read
        // with their own type's CREATOR, so the reader always rebuilds exactly those types.
        readOnly.writeToParcel(parcel, flags)
        // These five go through writeParcelable, which records the concrete class, so a value such
        // as OWPreConversationStyle.Regular comes back as the same class.
        parcel.writeParcelable(preConversationStyle, flags)
        parcel.writeParcelable(conversationStyle, flags)
        parcel.writeParcelable(commentCreationStyle, flags)
        parcel.writeParcelable(languageStrategy, flags)
        parcel.writeParcelable(localeStrategy, flags)
        // Stored by constant name and restored with valueOf, like the sort option keys.
        parcel.writeString(viewableMode.name)
    }

    /** The theme under the name the older screens read. */
    val themeParams: LandaZoThemeParams get() = theme

    /** The section whose comment labels the older comment-creation screen offers: the article's section. */
    val commentLabelsSection: String? get() = articleSection
}
