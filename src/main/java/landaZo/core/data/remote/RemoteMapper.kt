/*
 * Turns remote network models from a comments service into the domain models used elsewhere, with
 * one small mapper object or extension for each remote type. Mappers nest. ConfigMapper hands each
 * config section to its own mapper. ConversationMapper flattens the comment tree through
 * buildCommentMap and CommentMapper. RealtimeMapper picks the entries for one conversation id out
 * of a realtime payload. The mappers hold no state, and the only clock read is the config
 * timestamp. CommentMapper.map throws CommentTypeNotSupprotedException for an unsupported comment,
 * and each caller in this object catches it and drops that comment.
 */
package landaZo.core.data.remote

import java.util.Locale
import landaZo.common.model.CompleteSSOResponse
import landaZo.common.model.StartSSOResponse
import landaZo.core.data.remote.mapper.toContentList
import landaZo.core.data.remote.model.AbTestVersionsRemote
import landaZo.core.data.remote.model.CommentLabelConfigRemote
import landaZo.core.data.remote.model.CommentLabelsConfigRemote
import landaZo.core.data.remote.model.CommentLabelsRemote
import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.data.remote.model.CommunityGuidelinesTitleRemote
import landaZo.core.data.remote.model.CursorRemote
import landaZo.core.data.remote.model.ExtractDataRemote
import landaZo.core.data.remote.model.PostsRemote
import landaZo.core.data.remote.model.ProfileRemote
import landaZo.core.data.remote.model.RankRemote
import landaZo.core.data.remote.model.SSODataRemote
import landaZo.core.data.remote.model.UserMentionRemote
import landaZo.core.data.remote.model.UserRemote
import landaZo.core.data.remote.model.config.AdsWebViewConfigRemote
import landaZo.core.data.remote.model.config.AdsWebViewDataRemote
import landaZo.core.data.remote.model.config.ConfigRemote
import landaZo.core.data.remote.model.config.ConversationConfigRemote
import landaZo.core.data.remote.model.config.ConversationFilterTabMetadataRemote
import landaZo.core.data.remote.model.config.InitRemote
import landaZo.core.data.remote.model.config.MobileSdkRemote
import landaZo.core.data.remote.model.config.ModerationRemote
import landaZo.core.data.remote.model.config.PubmaticConfigRemote
import landaZo.core.data.remote.model.config.RealtimeRemote
import landaZo.core.data.remote.model.config.ReasonsRemote
import landaZo.core.data.remote.model.config.ReportReasonsOptionsRemote
import landaZo.core.data.remote.model.config.ShareButtonStyle
import landaZo.core.data.remote.model.config.SharedConfigRemote
import landaZo.core.data.remote.model.realtime.RealtimeOnlineViewingUsersRemote
import landaZo.core.data.remote.model.realtime.RealtimeTypingUserRemote
import landaZo.core.data.remote.model.realtime.RealtimeUserRemote
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.ReadConversationResponse
import landaZo.core.data.remote.model.responses.RealtimeResponse
import landaZo.core.data.remote.model.responses.StartSSORemote
import landaZo.core.domain.appenum.CommentReportType
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.CommentType
import landaZo.core.domain.appenum.FilterTabType
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.exceptions.CommentTypeNotSupprotedException
import landaZo.core.domain.model.AbTestVersionData
import landaZo.core.domain.model.AbTestVersions
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.CommunityGuidelinesTitle
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.OnlineViewingUsers
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.PostComment
import landaZo.core.domain.model.PostReply
import landaZo.core.domain.model.PostType
import landaZo.core.domain.model.Profile
import landaZo.core.domain.model.Rank
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.model.SSOData
import landaZo.core.domain.model.LandaZoConnectFactory
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.domain.model.User
import landaZo.core.domain.model.UserMention
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.ConversationConfig
import landaZo.core.domain.model.config.Init
import landaZo.core.domain.model.config.MobileSdk
import landaZo.core.domain.model.config.Moderation
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.domain.model.config.RealtimeConfig
import landaZo.core.domain.model.config.Reasons
import landaZo.core.domain.model.config.ReportReasonsOptions
import landaZo.core.domain.model.config.SharedConfig

/**
 * The mapper objects below hold no state, so their functions can be called in any order and need
 * no setup.
 */
internal object RemoteMapper {

    /**
     * Returns one flat id-to-comment map for the whole reply tree of the given top-level comments,
     * filled in place by fillCommentMap. For A with reply B, which has reply C, the keys are A, B
     * and C. Because CommentMapper.map also maps replies to get their ids, C here is mapped three
     * times: once inside A, once inside B and once on its own.
     */
    private fun buildCommentMap(comments: List<CommentRemote>): Map<String, Comment> {
        val map = mutableMapOf<String, Comment>()
        fillCommentMap(comments, map)
        return map
    }

    /**
     * Walks the reply tree depth first and puts every comment at every depth into one flat map
     * keyed by id. If an id repeats, the comment visited later replaces the earlier one. A comment
     * of an unsupported type is left out, while its replies are still visited.
     */
    private fun fillCommentMap(
        comments: List<CommentRemote>?,
        map: MutableMap<String, Comment>,
    ) {
        comments?.forEach { commentRemote ->
            try {
                val comment = CommentMapper.map(commentRemote)
                map[commentRemote.id] = comment
            } catch (e: CommentTypeNotSupprotedException) {
                // comments of an unsupported type are left out
            }
            // The recursive call sits after the try block, so it still runs when the parent's
            // mapping has thrown and been caught.
            fillCommentMap(commentRemote.replies, map)
        }
    }

    /**
     * The same server id is stored as tabId and also passed to FilterTabType.fromValue, so the tab
     * keeps the raw id next to the derived type. Label, count and sortOptions are copied
     * unchanged.
     */
    fun ConversationFilterTabMetadataRemote.toConversationFilterTab(): Tab =
        Tab.ConversationFilter(
            tabId = id,
            filterTabType = FilterTabType.fromValue(id),
            label = label,
            count = count,
            sortOptions = sortOptions,
        )

    /**
     * Copies a mention entry field by field; no user map is consulted here.
     */
    fun UserMentionRemote.toUserMention(): UserMention =
        UserMention(
            id = id,
            displayName = displayName,
            userName = userName,
            imageId = imageId,
            isOnline = isOnline,
        )
    /**
     * Collects the test name and version pairs into a set, so entries that compare equal collapse
     * into one.
     */
    internal object AbTestConfigMapper {
        fun map(abTestVersionsRemote: AbTestVersionsRemote): AbTestVersions =
            AbTestVersions(
                abTestVersionData = abTestVersionsRemote
                    .abTestVersionsData
                    .mapTo(mutableSetOf()) {
                        AbTestVersionData(
                            testName = it.testName,
                            version = it.version,
                        )
                    },
            )
    }

    /**
     * Each of the four ad slots is mapped on its own, so any mix of present and absent slots
     * passes through, and absent slots stay null.
     */
    object AdsWebViewConfigMapper {
        fun map(adsWebViewConfigRemote: AdsWebViewConfigRemote) =
            AdsWebViewConfig(
                adsWebViewA = AdsWebViewDataMapper.map(adsWebViewConfigRemote.adsWebViewA),
                adsWebViewB = AdsWebViewDataMapper.map(adsWebViewConfigRemote.adsWebViewB),
                adsWebViewC = AdsWebViewDataMapper.map(adsWebViewConfigRemote.adsWebViewC),
                adsWebViewD = AdsWebViewDataMapper.map(adsWebViewConfigRemote.adsWebViewD),
            )
    }

    object AdsWebViewDataMapper {
        /**
         * A null input gives a null output, so callers can pass optional remote slots straight in
         * without checking them.
         */
        fun map(adsWebViewDataRemote: AdsWebViewDataRemote?): AdsWebViewData? =
            if (adsWebViewDataRemote != null) {
                AdsWebViewData(
                    url = adsWebViewDataRemote.url,
                    html = adsWebViewDataRemote.html,
                    displayMode = adsWebViewDataRemote.displayMode,
                )
            } else {
                null
            }
    }

    /**
     * Adapts the start and complete steps of single sign-on to the response types of the common
     * model.
     */
    object AuthMapper {
        fun mapStartSso(startSSORemote: StartSSORemote): StartSSOResponse =
            StartSSOResponse(
                autoComplete = startSSORemote.autoComplete,
                code = startSSORemote.codeA,
                success = startSSORemote.success,
            )

        /**
         * userId is read from the nested user object of the response rather than from a top-level
         * field.
         */
        fun mapCompleteSso(completeSSORemote: CompleteSSORemote): CompleteSSOResponse =
            CompleteSSOResponse(
                autoComplete = completeSSORemote.autoComplete,
                networkId = completeSSORemote.networkId,
                success = completeSSORemote.success,
                token = completeSSORemote.token,
                userId = completeSSORemote.user.id,
            )
    }

    object CommentLabelConfigMapper {
        fun map(labelConfigRemote: CommentLabelConfigRemote): CommentLabelConfig =
            CommentLabelConfig(
                id = labelConfigRemote.id,
                text = labelConfigRemote.text,
                color = labelConfigRemote.color,
                iconName = labelConfigRemote.iconName,
                iconType = labelConfigRemote.iconType,
            )
    }

    /**
     * Maps every label config in list order and copies the selection limits minSelected and
     * maxSelected unchanged.
     */
    object CommentLabelsConfigMapper {
        @Suppress("misc")
        fun map(commentLabelsConfigRemote: CommentLabelsConfigRemote): CommentLabelsConfig =
            CommentLabelsConfig(
                labelConfigs =
                commentLabelsConfigRemote.labelConfigs.map { CommentLabelConfigMapper.map(it) },
                guidelineText = commentLabelsConfigRemote.guidelineText,
                maxSelected = commentLabelsConfigRemote.maxSelected,
                minSelected = commentLabelsConfigRemote.minSelected
            )
    }

    /**
     * Keeps the section and its id list exactly as they arrive.
     */
    object CommentLabelsMapper {
        fun map(commentLabelsRemote: CommentLabelsRemote): CommentLabels =
            CommentLabels(
                section = commentLabelsRemote.section,
                ids = commentLabelsRemote.ids,
            )
    }

    /**
     * map is used for conversation trees and for updated realtime comments. mapWithUser is used
     * for new realtime comments and also attaches the author.
     */
    object CommentMapper {
        /**
         * The type is computed first from the raw content. Only direct replies become repliesIds,
         * and each one goes through this same method. A reply is therefore dropped only when its
         * own mapping throws, because failures deeper in its subtree are caught inside that nested
         * call.
         */
        fun map(commentRemote: CommentRemote): Comment {
            val type = CommentType.from(commentRemote.content)

            return Comment(
                content = commentRemote.content.toContentList(),
                deleted = commentRemote.deleted,
                depth = commentRemote.depth,
                edited = commentRemote.edited,
                hasNext = commentRemote.hasNext,
                id = commentRemote.id,
                offset = commentRemote.offset,
                parentId = commentRemote.parentId,
                rank = commentRemote.rank?.let { RankMapper.map(it) },
                // replies of an unsupported type are left out
                repliesIds = commentRemote.replies.orEmpty().mapNotNull {
                    try {
                        map(it).id
                    } catch (e: CommentTypeNotSupprotedException) {
                        null
                    }
                },
                repliesCount = commentRemote.repliesCount,
                totalRepliesCount = commentRemote.totalRepliesCount,
                rootComment = commentRemote.rootComment,
                status = CommentStatus.getCommentStatus(commentRemote.status),
                time = commentRemote.time,
                userId = commentRemote.userId,
                writtenAt = commentRemote.writtenAt,
                published = commentRemote.published,
                type = type,
                labels = commentRemote.additionalData?.labels?.let { CommentLabelsMapper.map(it) },
                strictMode = commentRemote.strictMode,
            )
        }

        /**
         * The author is looked up in the comment's own users map, so user is null when that map
         * has no entry for userId. Unlike map, a null replies list stays null in repliesIds,
         * and type and strictMode are not set.
         */
        fun mapWithUser(commentRemote: CommentRemote): Comment {
            val user = commentRemote.users[commentRemote.userId]
            return Comment(
                content = commentRemote.content.toContentList(),
                deleted = commentRemote.deleted,
                depth = commentRemote.depth,
                edited = commentRemote.edited,
                hasNext = commentRemote.hasNext,
                id = commentRemote.id,
                offset = commentRemote.offset,
                parentId = commentRemote.parentId,
                rank = commentRemote.rank?.let { RankMapper.map(it) },
                repliesIds = commentRemote.replies?.mapNotNull {
                    try {
                        map(it).id
                    } catch (e: CommentTypeNotSupprotedException) {
                        null
                    }
                },
                repliesCount = commentRemote.repliesCount,
                totalRepliesCount = commentRemote.totalRepliesCount,
                rootComment = commentRemote.rootComment,
                status = CommentStatus.getCommentStatus(commentRemote.status),
                time = commentRemote.time,
                userId = commentRemote.userId,
                writtenAt = commentRemote.writtenAt,
                published = commentRemote.published,
                user = user?.let { UserMapper.map(it) },
                labels = commentRemote.additionalData?.labels?.let { CommentLabelsMapper.map(it) },
            )
        }
    }

    /**
     * Wraps the title HTML unchanged; no processing of the markup happens here.
     */
    object CommunityGuidelinesTitleMapper {
        fun map(communityGuidelinesTitleRemote: CommunityGuidelinesTitleRemote): CommunityGuidelinesTitle =
            CommunityGuidelinesTitle(
                html = communityGuidelinesTitleRemote.html
            )
    }

    /**
     * Each section is optional and becomes null when absent, so a partial remote config yields a
     * partial Config. timeStamp is the device clock at the moment of mapping, not a server value,
     * so it records when this local copy was made.
     */
    object ConfigMapper {
        fun map(configRemote: ConfigRemote): Config =
            Config(
                init = configRemote.init?.let { InitMapper.map(it) },
                conversation = configRemote.conversation?.let { ConversationConfigMapper.map(it) },
                realtime = configRemote.realtime?.let { RealtimeConfigMapper.map(it) },
                mobileSdk = configRemote.mobileSdk?.let { MobileSdkConfigMapper.map(it) },
                moderation = configRemote.moderation?.let { ModerationConfigMapper.map(it) },
                shared = configRemote.shared?.let { SharedConfigMapper.map(it) },
                abTestVersions = configRemote.abTestVersions?.let { AbTestConfigMapper.map(it) },
                timeStamp = System.currentTimeMillis(),
            )
    }

    object ConversationConfigMapper {
        /**
         * Apart from the translation overrides, every field is copied one to one.
         */
        fun map(conversationConfigRemote: ConversationConfigRemote): ConversationConfig =
            ConversationConfig(
                notifyTypingIntervalSec = conversationConfigRemote.notifyTypingIntervalSec,
                communityGuidelinesEnabled = conversationConfigRemote.communityGuidelinesEnabled,
                communityGuidelinesTitle = conversationConfigRemote.communityGuidelinesTitle?.let { CommunityGuidelinesTitleMapper.map(it) },
                disableImageUploadButton = conversationConfigRemote.disableImageUploadButton,
                translationTextOverrides = if (conversationConfigRemote.translationTextOverrides?.values?.all { it.values.all { value -> value is String } } == true) {
                    // The check passes only when the remote map exists and every value in every
                    // inner map is a String. Because all on an empty collection is true, an empty
                    // map or empty inner maps also pass. For {"en": {"user.badges.admin":
                    // "Chief"}} the overrides are mapped. For {"en": {"user.badges.admin": 3}}, or
                    // a null map, the field is null.
                    TranslationTextOverridesMapper.map(conversationConfigRemote.translationTextOverrides)
                } else {
                    // only overrides holding string values alone can be mapped
                    null
                },
                disableVoteDown = conversationConfigRemote.disableVoteDown,
                disableVoteUp = conversationConfigRemote.disableVoteUp,
                enableTabs = conversationConfigRemote.enableTabs,
                subscriberBadge = conversationConfigRemote.subscriberBadge,
                disableOnlineDotIndicator = conversationConfigRemote.disableOnlineDotIndicator,
                disableShareComment = conversationConfigRemote.disableShareComment,
                showCommentEditOption = conversationConfigRemote.showCommentEditOption,
                statusFetchRetryCount = conversationConfigRemote.statusFetchRetryCount,
                statusFetchIntervalInMs = conversationConfigRemote.statusFetchIntervalInMs,
                isAppealEnabled = conversationConfigRemote.isAppealEnabled,
            )
    }

    /**
     * commentsIds keeps every top-level id in server order, including ids whose comment was left
     * out of comments for an unsupported type. comments also holds every nested reply. users keeps
     * its keys while each value is converted. user is null when the response has none, and tabId
     * is passed through from the caller.
     */
    object ConversationMapper {
        fun map(response: ReadConversationResponse, tabId: String?): Conversation = Conversation(
            commentsIds = response.conversation.comments.map { comment -> comment.id },
            comments = buildCommentMap(response.conversation.comments),
            conversationId = response.conversation.conversationId,
            hasNext = response.conversation.hasNext,
            maxDepth = response.conversation.maxDepth,
            messagesCount = response.conversation.messagesCount,
            offset = response.conversation.offset,
            sortBy = response.conversation.sortBy,
            users = response.conversation.users.mapValues { (_, value) ->
                value.let { UserMapper.map(it) }
            },
            user = response.user?.let { UserMapper.map(it) },
            extractData = response.extractData?.let { ExtraDataMapper.map(it) },
            communityQuestion = response.conversation.communityQuestion,
            readOnly = response.conversation.readOnly,
            tabId = tabId,
        )
    }

    /**
     * Copies the paging position, page size and more-pages flag unchanged.
     */
    object CursorMapper {
        fun map(cursor: CursorRemote) = Cursor(
            offset = cursor.offset,
            count = cursor.count,
            hasNext = cursor.hasNext,
        )
    }

    object ExtraDataMapper {
        /**
         * Any exception thrown while building ExtractData is caught and yields null.
         * ConversationMapper then still produces a Conversation, only without extractData.
         */
        fun map(extractDataRemote: ExtractDataRemote): ExtractData? {
            return try {
                ExtractData(
                    description = extractDataRemote.description,
                    height = extractDataRemote.height,
                    thumbnailUrl = extractDataRemote.thumbnailUrl,
                    title = extractDataRemote.title,
                    url = extractDataRemote.url,
                    width = extractDataRemote.width,
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    object InitMapper {

        /**
         * A null connectNetworks becomes an empty list. Names for which
         * LandaZoConnectFactory.getConnectNetwork returns null are skipped, so for ["a", "b"] with
         * only "b" resolving, the result has one entry.
         */
        fun map(initRemote: InitRemote) = Init(
            brandColor = initRemote.brandColor,
            id = initRemote.id,
            mainLanguage = initRemote.mainLanguage,
            monetized = initRemote.monetized,
            name = initRemote.name,
            policyForceRegister = initRemote.policyForceRegister,
            policyAllowGuestsToLike = initRemote.policyAllowGuestsToLike,
            sortBy = initRemote.sortBy,
            websiteUrl = initRemote.websiteUrl,
            connectNetworks = initRemote.connectNetworks
                ?.mapNotNull { LandaZoConnectFactory.getConnectNetwork(it) }
                ?: emptyList(),
            ssoEnabled = initRemote.ssoEnabled,
            giphyLevel = initRemote.giphyLevel,
        )

    }

    object MobileSdkConfigMapper {
        /**
         * adsWebViewConfig is mapped only when present. pubmaticConfig goes through a plain let
         * with no null check, so PubmaticConfigMapper is called every time. shareButtonStyle is
         * resolved from its raw value through the companion valueOf.
         */
        fun map(mobileSdkRemote: MobileSdkRemote): MobileSdk =
            MobileSdk(
                isEnabled = mobileSdkRemote.isEnabled,
                locale = mobileSdkRemote.locale,
                isRealTimeEnabled = mobileSdkRemote.isRealTimeEnabled,
                isBlitzEnabled = mobileSdkRemote.isBlitzEnabled,
                isTypingEnabled = mobileSdkRemote.isTypingEnabled,
                isProfileEnabled = mobileSdkRemote.isProfileEnabled,
                disableInterstitialOnLogin = mobileSdkRemote.disableInterstitialOnLogin,
                configValidationTimeSeconds = mobileSdkRemote.configValidationTimeSeconds,
                openWebWebsiteUrl = mobileSdkRemote.openWebWebsiteUrl,
                openWebPrivacyUrl = mobileSdkRemote.openWebPrivacyUrl,
                openWebTermsUrl = mobileSdkRemote.openWebTermsUrl,
                adsWebViewConfig = mobileSdkRemote.adsWebViewConfig?.let { AdsWebViewConfigMapper.map(it) },
                isInterstitialEnabled = mobileSdkRemote.isInterstitialEnabled,
                isPreConversationBannerEnabled = mobileSdkRemote.isPreConversationBannerEnabled,
                appPlayStoreUrl = mobileSdkRemote.appPlayStoreUrl,
                pubmaticConfig = mobileSdkRemote.pubmaticConfig.let { PubmaticConfigMapper.map(it) },
                disableAdsForSubscribers = mobileSdkRemote.disableAdsForSubscribers,
                isWebAdsEnabled = mobileSdkRemote.isWebAdsEnabled,
                isSocialLoginEnabled = mobileSdkRemote.isSocialLoginEnabled,
                shouldShowCommentCounter = mobileSdkRemote.shouldShowCommentCounter,
                commentCounterCharactersLimit = mobileSdkRemote.commentCounterCharactersLimit,
                isPostGifEnabled = mobileSdkRemote.isPostGifEnabled,
                reportReasonsSupport = mobileSdkRemote.reportReasonsSupport,
                shouldShowReportReasonsCounter = mobileSdkRemote.shouldShowReportReasonsCounter,
                reportReasonsCounterMaxLength = mobileSdkRemote.reportReasonsCounterMaxLength,
                shareButtonStyle = ShareButtonStyle.Companion.valueOf(mobileSdkRemote.shareButtonStyle),
            )
    }

    object ModerationConfigMapper {
        /**
         * Only the blockReportByRegistered flag is carried over.
         */
        fun map(moderationRemote: ModerationRemote): Moderation =
            Moderation(moderationRemote.blockReportByRegistered)
    }

    /**
     * Only the viewer count is carried over.
     */
    object OnlineViewingUsersMapper {
        fun map(data: RealtimeOnlineViewingUsersRemote): OnlineViewingUsers {
            return OnlineViewingUsers(
                count = data.count
            )
        }
    }

    /**
     * Maps a post item to PostComment or PostReply according to its first message's type. Any
     * other type gives null.
     */
    object PostMapper {

        /**
         * parseType runs first and catches every exception. An item with an empty messages list
         * therefore becomes UNKNOWN and returns null before the helpers below index messages[0].
         */
        fun map(post: PostsRemote.Items, users: Map<String, UserRemote>): Post? {
            val postType = parseType(post)
            return when (postType) {
                PostType.COMMENT -> mapComment(postType, post)
                PostType.REPLY -> mapReply(postType, post, users)
                PostType.UNKNOWN -> null
            }
        }

        /**
         * Only the first message is read. Its first content part of type "text" supplies the text,
         * which is the empty string when there is no such part. Description and thumbnail come
         * from the item's conversation.
         */
        private fun mapComment(type: PostType, post: PostsRemote.Items): Post {
            val time = post.data.messages[0].time
            val text =
                post.data.messages[0].content.firstOrNull { it.type == "text" }?.text.orEmpty()
            val description = post.data.conversation.description
            val thumbnailUrl = post.data.conversation.thumbnailUrl
            return PostComment(
                type = type,
                time = time,
                text = text,
                description = description,
                thumbnailUrl = thumbnailUrl,
            )
        }

        private fun mapReply(
            type: PostType,
            post: PostsRemote.Items,
            users: Map<String, UserRemote>,
        ): Post {
            // The user name is looked up in users by the first message's replyTo id. It is null
            // when replyTo is absent from the map.
            val senderId = post.data.messages[0].replyTo
            val userName = users[senderId]?.userName
            val time = post.data.messages[0].time
            val text = post.data.messages[0].content.firstOrNull { it.type == "text" }?.text.orEmpty()
            val description = post.data.conversation.description
            val thumbnailUrl = post.data.conversation.thumbnailUrl
            return PostReply(
                type = type,
                time = time,
                text = text,
                description = description,
                thumbnailUrl = thumbnailUrl,
                userName = userName,
            )
        }

        /**
         * The type is upper-cased with Locale.ENGLISH, so "comment" gives COMMENT whatever the
         * device locale. A value that matches no constant makes valueOf throw, and that exception,
         * like an index failure on empty messages, yields UNKNOWN.
         */
        private fun parseType(post: PostsRemote.Items): PostType {
            return try {
                PostType.valueOf(post.data.messages[0].type.uppercase(Locale.ENGLISH))
            } catch (e: Exception) {
                PostType.UNKNOWN
            }
        }
    }

    object ProfileMapper {

        /**
         * Merges the base and summary parts of the remote profile into one flat model, renaming
         * followed, registered and privateProfile to the is-prefixed flags.
         */
        fun map(profileRemote: ProfileRemote): Profile {
            return Profile(
                displayName = profileRemote.base.displayName,
                imageId = profileRemote.base.imageId,
                totalComments = profileRemote.summary.totalComments,
                totalLikesReceived = profileRemote.summary.totalLikesReceived,
                score = profileRemote.base.score,
                isFollowedByCurrentUser = profileRemote.base.followed,
                isRegistered = profileRemote.base.registered,
                isPrivate = profileRemote.base.privateProfile,
                isOnline = profileRemote.base.isOnline,
            )
        }
    }

    object PubmaticConfigMapper {
        /**
         * Copies the three ad identifiers unchanged.
         */
        fun map(pubmaticConfigRemote: PubmaticConfigRemote): PubmaticConfig {
            return PubmaticConfig(
                pubId = pubmaticConfigRemote.pubId,
                profileId = pubmaticConfigRemote.profileId,
                adUnitId = pubmaticConfigRemote.adUnitId,
            )
        }
    }

    object RankMapper {

        fun map(rankRemote: RankRemote) = Rank(
            rankedByCurrentUser = rankRemote.rankedByCurrentUser,
            ranksDown = rankRemote.ranksDown,
            ranksUp = rankRemote.ranksUp,
        )
    }

    object RealtimeConfigMapper {
        /**
         * Only the start timeout is taken from the realtime section.
         */
        fun map(realtimeRemote: RealtimeRemote) = RealtimeConfig(
            startTimeoutMilliseconds = realtimeRemote.startTimeoutMilliseconds
        )
    }

    @Suppress("MagicNumber")
    object RealtimeMapper {
        /**
         * Every lookup is keyed by conversationId, so entries for other conversations in the same
         * response are ignored. A missing data block yields zero counts and empty lists instead of
         * an error.
         */
        fun map(
            response: RealtimeResponse,
            conversationId: String,
            myUserId: String
        ): RealtimeData {
            val messageCount =
                response.data?.messagesCount?.get(conversationId)
            // Only the first entry of the per-conversation count list is read. With no entry, both
            // counts are 0.
            val overallCommentsCount = messageCount?.firstOrNull()?.commentsCount
                ?: 0
            val overallRepliesCount = messageCount?.firstOrNull()?.repliesCount ?: 0

            val typing = response.data?.typingUsers?.get(conversationId)
            // The typing count comes from the entry keyed "overall", not from the number of listed
            // users. typingUsers flattens the users of every entry, and null user lists count as
            // empty.
            var typingCount = typing?.countOverall() ?: 0
            val typingUsers = typing?.flatMap { typingUser ->
                typingUser.users ?: emptyList()
            }
            // first throws NoSuchElementException when the current user is not among the typing
            // users, and the catch absorbs it. When the user is present, the count drops by one,
            // and the guard keeps it from going below zero: an overall count of 3 gives 2, and 0
            // stays 0.
            try {
                typingUsers?.first { it?.userId == myUserId }
                    ?.also {
                        // decrease typing counter by -1 if I am typing while checking realtime
                        if (typingCount > 0) {
                            typingCount--
                        }
                    }
            } catch (e: NoSuchElementException) {
                // No real need to do anything with this
            }

            // onlineViewingUsers reads only the first entry and falls back to a count of 0 when
            // there is none. nextFetchTime and serverTime are copied from the response unchanged.
            return RealtimeData(
                newCommentsCount = overallCommentsCount,
                newRepliesCount = overallRepliesCount,
                typingCount = typingCount,
                updatedComments = response.data
                    ?.updatedMessages
                    ?.get(conversationId)
                    ?.mapNotNull { commentRemote ->
                        try {
                            // Updated comments of an unsupported type are dropped. New comments
                            // below are mapped with mapWithUser, which drops only unsupported replies.
                            CommentMapper.map(commentRemote)
                        } catch (e: CommentTypeNotSupprotedException) {
                            null
                        }
                    }
                    ?: emptyList(),
                onlineUsers = response.data
                    ?.onlineUsers
                    ?.get(conversationId)
                    ?.map {
                        // Each online entry becomes a User through mapRealtime, which marks it
                        // online and sets every role flag to false.
                        UserMapper.mapRealtime(it)
                    }
                    ?: emptyList(),
                onlineViewingUsers = response.data
                    ?.onlineViewingUsers
                    ?.get(conversationId)
                    ?.firstOrNull()
                    ?.let { OnlineViewingUsersMapper.map(it) }
                    ?: OnlineViewingUsers(count = 0),
                newComments = response.data
                    ?.newMessages
                    ?.get(conversationId)
                    ?.map { commentRemote ->
                        CommentMapper.mapWithUser(commentRemote)
                    }
                    ?: emptyList(),
                nextFetchTime = response.nextFetchTime,
                serverTime = response.serverTime,
            )
        }

        /**
         * The key is lower-cased with Locale.ROOT, so "Overall" and "OVERALL" both match. With no
         * matching entry, the result is 0.
         */
        private fun List<RealtimeTypingUserRemote>.countOverall(): Int =
            this.find { it.key?.lowercase(Locale.ROOT) == "overall" }?.count ?: 0
    }

    /**
     * Copies the report type and the additional-info flag as they arrive.
     */
    object ReasonsMapper {
        @Suppress("misc")
        fun map(reasonsRemote: ReasonsRemote): Reasons =
            Reasons(
                reportType = reasonsRemote.reportType,
                requiredAdditionalInfo = reasonsRemote.requiredAdditionalInfo
            )
    }

    /**
     * Reasons whose mapped reportType is CommentReportType.NOT_EXIST are removed after mapping.
     * The remaining reasons keep their server order.
     */
    object ReportReasonsOptionsMapper {
        @Suppress("misc")
        fun map(reportReasonsOptionsRemote: ReportReasonsOptionsRemote): ReportReasonsOptions =
            ReportReasonsOptions(
                reportReasons = reportReasonsOptionsRemote.reasons
                    .map { ReasonsMapper.map(it) }
                    .filter { it.reportType != CommentReportType.NOT_EXIST }
            )
    }

    /**
     * Only the subscriber flag is carried over.
     */
    object SSODataMapper {
        fun map(ssoDataRemote: SSODataRemote): SSOData =
            SSOData(isSubscriber = ssoDataRemote.isSubscriber)
    }

    /**
     * Label configs go into a LinkedHashMap, which keeps the key order of the remote map.
     * reportReasonsOptions stays null when absent.
     */
    object SharedConfigMapper {
        @Suppress("misc")
        fun map(sharedRemote: SharedConfigRemote): SharedConfig =
            SharedConfig(
                commentLabelsResponseDataHashMap = sharedRemote
                    .commentLabelsConfig
                    .mapValuesTo(
                        destination = LinkedHashMap<String, CommentLabelsConfig>(),
                    ) { entry ->
                        CommentLabelsConfigMapper.map(entry.value)
                    },
                isCommentLabelsEnabled = sharedRemote.commentLabelsEnabled,
                voteTypeRemote = sharedRemote.voteType,
                usePublisherUserProfile = sharedRemote.usePublisherUserProfile,
                reportReasonsOptions = sharedRemote.reportReasonsOptions?.let {
                    ReportReasonsOptionsMapper.map(it)
                },
                reportReasonsMinimumAdditionalTextLength = sharedRemote.reportReasonsMinimumAdditionalTextLength,
                votesPosition = sharedRemote.votesPosition,
            )
    }

    object TranslationTextOverridesMapper {
        /**
         * Keeps every outer key and rebuilds each inner map with enum keys. Inner keys other than
         * the four badge strings are dropped, and values are copied as they are. For {"en":
         * {"user.badges.admin": "Chief", "other": "x"}} the result is {"en": {USER_BADGES_ADMIN:
         * "Chief"}}, and an inner map with no known key becomes empty. ConversationConfigMapper
         * calls this only after checking that every value is a String, even though the signature
         * allows Any.
         */
        fun map(translationTextOverrides: Map<String, Map<String, Any>>): Map<String, Map<TranslationTextOverrides, Any>> {
            return translationTextOverrides.mapValues { outerEntry ->
                val innerMap = outerEntry.value
                buildMap<TranslationTextOverrides, Any> {
                    for ((key, value) in innerMap) {
                        val newKey = when (key) {
                            "user.badges.community-moderator" -> TranslationTextOverrides.USER_BADGES_COMMUNITY_MODERATOR
                            "user.badges.admin" -> TranslationTextOverrides.USER_BADGES_ADMIN
                            "user.badges.moderator" -> TranslationTextOverrides.USER_BADGES_MODERATOR
                            "user.badges.journalist" -> TranslationTextOverrides.USER_BADGES_JOURNALIST
                            else -> null
                        }
                        if (newKey != null) {
                            put(newKey, value)
                        }
                    }
                }
            }
        }
    }

    object UserMapper {
        /**
         * isBlocked comes from the remote isMuted flag and isOnline from online. ssoData is mapped
         * only when present.
         */
        fun map(userRemote: UserRemote): User =
            User(
                displayName = userRemote.displayName,
                id = userRemote.id,
                imageId = userRemote.imageId,
                isAdmin = userRemote.isAdmin,
                isJournalist = userRemote.isJournalist,
                isModerator = userRemote.isModerator,
                isCommunityModerator = userRemote.isCommunityModerator,
                isSuperAdmin = userRemote.isSuperAdmin,
                isRegistered = userRemote.registered,
                userName = userRemote.userName,
                isOnline = userRemote.online,
                tokenExpiration = userRemote.tokenExpiration,
                ssoData = userRemote.ssoData?.let { SSODataMapper.map(it) },
                ssoPrimaryKey = userRemote.ssoPrimaryKey,
                isBlocked = userRemote.isMuted,
            )

        /**
         * Realtime entries carry no role data, so every role flag is fixed to false and isOnline
         * to true. Fields not passed take the defaults declared by User.
         */
        fun mapRealtime(realtimeUserRemote: RealtimeUserRemote): User {
            return User(
                displayName = realtimeUserRemote.displayName,
                id = realtimeUserRemote.userId,
                imageId = realtimeUserRemote.imageId,
                isAdmin = false,
                isJournalist = false,
                isModerator = false,
                isCommunityModerator = false,
                isSuperAdmin = false,
                isRegistered = realtimeUserRemote.registered,
                userName = realtimeUserRemote.userName,
                isOnline = true,
            )
        }
    }
}
