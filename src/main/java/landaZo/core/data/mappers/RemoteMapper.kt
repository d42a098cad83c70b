/*
 * Converts network response models for comment moderation errors, star ratings, SSO, remote
 * configuration, realtime polling, comments, labels, report reasons and filter tabs into domain
 * models, and turns a few domain models back into remote ones. The nested mapper objects hold no
 * state, and all but ConfigMapper are pure functions of their input; ConfigMapper also reads the
 * device clock. ConfigMapper hands each configuration section to its own mapper. RealtimeMapper
 * picks one conversation's entries out of per-conversation maps and passes comment payloads to
 * CommentMapper. Defaults for absent fields are filled in here, so the domain side sees zeros,
 * empty collections or fixed fallbacks instead of missing values.
 */
package landaZo.core.data.mappers

import kotlinx.serialization.json.JsonPrimitive
import landaZo.common.api.model.StartSSOResponse
import landaZo.common.internal.model.CompleteSSOResponse
import landaZo.core.data.remote.model.AdditionalCommentDataRemote
import landaZo.core.data.remote.model.CommentLabelConfigRemote
import landaZo.core.data.remote.model.CommentLabelsConfigRemote
import landaZo.core.data.remote.model.CommentLabelsRemote
import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.data.remote.model.CommunityGuidelinesTitleRemote
import landaZo.core.data.remote.model.RankRemote
import landaZo.core.data.remote.model.SSODataRemote
import landaZo.core.data.remote.model.UserMentionRemote
import landaZo.core.data.remote.model.config.CSSVariablesRemote
import landaZo.core.data.remote.model.config.ConfigRemote
import landaZo.core.data.remote.model.config.ConversationConfigRemote
import landaZo.core.data.remote.model.config.ConversationFilterTabMetadataRemote
import landaZo.core.data.remote.model.config.InitRemote
import landaZo.core.data.remote.model.config.MobileSdkRemote
import landaZo.core.data.remote.model.config.ModerationRemote
import landaZo.core.data.remote.model.config.RealtimeRemote
import landaZo.core.data.remote.model.config.ReasonsRemote
import landaZo.core.data.remote.model.config.ReportReasonsOptionsRemote
import landaZo.core.data.remote.model.config.ShareButtonStyle
import landaZo.core.data.remote.model.config.SharedConfigRemote
import landaZo.core.data.remote.model.config.StandaloneUiKitRemote
import landaZo.core.data.remote.model.realtime.RealtimeOnlineViewingUsersRemote
import landaZo.core.data.remote.model.realtime.RealtimeTypingUserRemote
import landaZo.core.data.remote.model.realtime.RealtimeUserRemote
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.CreateCommentError
import landaZo.core.data.remote.model.responses.RealtimeResponse
import landaZo.core.data.remote.model.responses.StarRatingSummaryRemote
import landaZo.core.data.remote.model.responses.StartSSORemote
import landaZo.core.domain.appenum.CommentContentType
import landaZo.core.domain.appenum.CommentReportType
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.FilterTabType
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.appenum.VerdictStatus
import landaZo.core.domain.errors.exceptions.CommentTypeNotSupportedException
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.CommunityGuidelinesTitle
import landaZo.core.domain.model.OnlineViewingUsers
import landaZo.core.domain.model.Rank
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.model.SSOData
import landaZo.core.domain.model.LandaZoConnectFactory
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.domain.model.UserMention
import landaZo.core.domain.model.config.CSSVariables
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.ConversationConfig
import landaZo.core.domain.model.config.Init
import landaZo.core.domain.model.config.MobileSdk
import landaZo.core.domain.model.config.Moderation
import landaZo.core.domain.model.config.RealtimeConfig
import landaZo.core.domain.model.config.Reasons
import landaZo.core.domain.model.config.ReportReasonsOptions
import landaZo.core.domain.model.config.SharedConfig
import landaZo.core.domain.model.config.StandaloneUiKitConfig
import landaZo.core.domain.model.config.StarRatingSummary
import landaZo.core.domain.model.config.VoteType
import landaZo.core.presentation.flow.realtimemoderation.ModerationStatus
import landaZo.core.presentation.flow.realtimemoderation.ModerationTag
import landaZo.core.utils.orDefault
import landaZo.core.utils.logger.OWLogger

internal object RemoteMapper {
    /**
     * Only two verdicts produce a tag: Reject becomes Blocked and Pending becomes Pending. Every
     * other verdict returns null right away, without looking at tags. The tag lookup is limited to
     * tags known for that status, so the same tag name can give a different result under Blocked
     * than under Pending.
     */
    fun CreateCommentError.toDomain(): ModerationTag? {
        val status = when (this.verdict) {
            VerdictStatus.Reject -> ModerationStatus.Blocked
            VerdictStatus.Pending -> ModerationStatus.Pending
            else -> return null
        }

        // Getting the tag of the exception
        // Not having a tag in the list of tag remote and servicing the verdict will result in generic tag
        val knownSerializedTagName = ModerationTag.getAllTags(status).map { it.serializedName }
        // The error's own tag order decides the result. If the error carries tags a then b and
        // both are known, a wins. A null tags list gives null here, which leads to the Generic
        // tag.
        val extractedTagName = tags?.firstOrNull { knownSerializedTagName.contains(it) }

        return if (extractedTagName != null) {
            ModerationTag.getModerationTag(extractedTagName, status)
        } else {
            ModerationTag.Generic(status)
        }
    }

    /**
     * Each summary map entry becomes a pair, and the pairs are sorted by their second value,
     * highest first. For example, entries a→2 and b→7 become [(b,7), (a,2)]. The sort is stable,
     * so equal values keep the map's order. A missing summary gives an empty mutable list, a
     * missing total gives 0 and a missing average gives 0.0.
     */
    fun StarRatingSummaryRemote.toDomain(): StarRatingSummary {
        return StarRatingSummary(
            summary = summary?.map { it.toPair() }?.sortedByDescending { it.second }?.toMutableList() ?: mutableListOf(),
            total = total ?: 0,
            average = average ?: 0.0
        )
    }

    /**
     * associate builds an insertion-ordered map, so the remote map follows the list order. If two
     * pairs share a first value, the later pair overwrites the earlier one.
     */
    fun StarRatingSummary.toRemote(): StarRatingSummaryRemote =
        StarRatingSummaryRemote(
            summary = summary.associate { it.first to it.second },
            total = total,
            average = average
        )

    /**
     * The receiver is nullable, so a missing CSS section still yields a CSSVariables object, with
     * a null font color. ConfigMapper relies on this to always build both the default and the dark
     * variants.
     */
    fun CSSVariablesRemote?.toDomain(): CSSVariables {
        return CSSVariables(
            userImageFontColor = this?.userImageFontColor
        )
    }

    /**
     * Like the CSS mapper, a null receiver still yields a config object; only its overrides are
     * null.
     */
    fun StandaloneUiKitRemote?.toDomain(): StandaloneUiKitConfig {
        return StandaloneUiKitConfig(
            translationTextOverrides = this?.translationTextOverrides
        )
    }

    // region Auth
    object AuthMapper {
        /**
         * Copies the start-SSO fields one to one, including codeA.
         */
        fun codeAToDomain(startSSORemote: StartSSORemote): StartSSOResponse {
            return StartSSOResponse(
                autoComplete = startSSORemote.autoComplete,
                codeA = startSSORemote.codeA,
                success = startSSORemote.success
            )
        }

        /**
         * Flattens the nested user object down to its id. The rest of the fields are copied
         * unchanged.
         */
        fun codeBToDomain(completeSSORemote: CompleteSSORemote): CompleteSSOResponse {
            return CompleteSSOResponse(
                autoComplete = completeSSORemote.autoComplete,
                networkId = completeSSORemote.networkId,
                success = completeSSORemote.success,
                token = completeSSORemote.token,
                userId = completeSSORemote.user.id
            )
        }
    }
    // endregion

    // region Config
    object ConfigMapper {
        /**
         * lastRefreshedTime is the device clock at mapping time, not a server timestamp. Each section
         * absent from the response stays null, but the UI kit and CSS variables are always built,
         * possibly with null fields.
         */
        fun toDomain(configRemote: ConfigRemote): Config {
            // Each present section goes to its own mapper object below. The sections don't depend
            // on each other, so their order here has no effect.
            return Config(
                init = configRemote.init?.let { InitMapper.toDomain(it) },
                conversationConfig = configRemote.conversation?.let { ConversationConfigMapper.toDomain(it) },
                realtimeConfig = configRemote.realtime?.let { RealtimeConfigMapper.toDomain(it) },
                mobileSdk = configRemote.mobileSdk?.let { MobileSdkConfigMapper.toDomain(it) },
                moderation = configRemote.moderation?.let { ModerationConfigMapper.toDomain(it) },
                shared = configRemote.shared?.let { SharedConfigMapper.toDomain(it) },
                standaloneUiKitConfig = configRemote.standaloneUiKit.toDomain(),
                lastRefreshedTime = System.currentTimeMillis(),
                cssVariablesDefault = configRemote.cssVariablesDefault.toDomain(),
                cssVariablesDark = configRemote.cssVariablesDark.toDomain(),
            )
        }
    }

    object InitMapper {
        /**
         * Renames id to customerId and the policy fields to their domain names. Missing values
         * become defaults: name and websiteUrl become an empty string, useThreadRogerMode becomes
         * true, ssoEnabled becomes false and connectNetworks becomes an empty list.
         */
        fun toDomain(initRemote: InitRemote): Init {
            return Init(
                brandColor = initRemote.brandColor,
                customerId = initRemote.id,
                mainLanguage = initRemote.mainLanguage,
                monetized = initRemote.monetized,
                name = initRemote.name ?: "",
                forceRegister = initRemote.policyForceRegister,
                allowGuestsToLike = initRemote.policyAllowGuestsToLike,
                useThreadRogerMode = initRemote.policyRogerMode ?: true,
                sortBy = initRemote.sortBy,
                websiteUrl = initRemote.websiteUrl ?: "",
                connectNetworks = initRemote.connectNetworks?.mapNotNull {
                    // Any entry for which getConnectNetwork gives null is dropped, so the result
                    // holds only the networks that the factory resolves.
                    LandaZoConnectFactory.getConnectNetwork(it)
                } ?: emptyList(),
                ssoEnabled = initRemote.ssoEnabled.orDefault(false),
                giphyLevel = initRemote.giphyLevel
            )
        }
    }

    object ConversationConfigMapper {
        /**
         * Passes most flags through unchanged. The GIF, image-upload and afterclick-moderation
         * flags default to false when absent. The community guidelines title is mapped only when
         * present.
         */
        fun toDomain(conversationConfigRemote: ConversationConfigRemote): ConversationConfig {
            return ConversationConfig(
                notifyTypingIntervalSec = conversationConfigRemote.notifyTypingIntervalSec,
                communityGuidelinesEnabled = conversationConfigRemote.communityGuidelinesEnabled,
                communityGuidelinesTitle = conversationConfigRemote.communityGuidelinesTitle?.let {
                    CommunityGuidelinesTitleMapper.toDomain(it)
                },
                disableGifButton = conversationConfigRemote.disableGifButton.orDefault(false),
                disableImageUploadButton = conversationConfigRemote.disableImageUploadButton.orDefault(false),
                translationTextOverrides = try {
                    // The overrides arrive as an outer map of inner maps of JSON elements. Both
                    // levels keep their keys, and each inner value is flattened to a plain string
                    // before TranslationTextOverridesMapper keeps only the keys it knows.
                    conversationConfigRemote.translationTextOverrides?.mapValues { outerEntry ->
                        outerEntry.value.mapValues { innerEntry ->
                            val value = innerEntry.value
                            // A JSON string primitive yields its content without quotes. For
                            // example, the JSON "Mod" becomes Mod.
                            if (value is JsonPrimitive && value.isString) {
                                value.content
                            } else {
                                // Every other element is turned into its JSON text, with any quote
                                // characters at either end stripped. The number 5 becomes "5",
                                // true becomes "true", and an object stays as its JSON text.
                                value.toString().trim('"')
                            }
                        }
                    }?.let { TranslationTextOverridesMapper.toDomain(it) }
                } catch (ignored: Exception) {
                    // If any exception is thrown while converting, the whole overrides map is
                    // null, while the rest of the conversation config is still mapped.
                    null
                },
                disableVoteDown = conversationConfigRemote.disableVoteDown,
                disableVoteUp = conversationConfigRemote.disableVoteUp,
                enableTabs = conversationConfigRemote.enableTabs,
                subscriberBadge = conversationConfigRemote.subscriberBadge,
                disableOnlineDotIndicator = conversationConfigRemote.disableOnlineDotIndicator,
                disableHeaderFacelist = conversationConfigRemote.disableHeaderFacelist,
                disableShareComment = conversationConfigRemote.disableShareComment,
                showCommentEditOption = conversationConfigRemote.showCommentEditOption,
                statusFetchRetryCount = conversationConfigRemote.statusFetchRetryCount,
                statusFetchIntervalInMs = conversationConfigRemote.statusFetchIntervalInMs,
                isAppealEnabled = conversationConfigRemote.isAppealEnabled,
                isReportAppealEnabled = conversationConfigRemote.isReportAppealEnabled,
                afterclickModerationEnabled = conversationConfigRemote.afterclickModerationEnabled.orDefault(false),
                sortMapping = conversationConfigRemote.sortMapping
            )
        }
    }

    object RealtimeConfigMapper {
        /**
         * Copies only the start timeout.
         */
        fun toDomain(realtimeRemote: RealtimeRemote): RealtimeConfig {
            return RealtimeConfig(
                startTimeoutMilliseconds = realtimeRemote.startTimeoutMilliseconds
            )
        }
    }

    object MobileSdkConfigMapper {
        /**
         * Copies the mobile SDK fields one to one, with two exceptions. The share button style is
         * parsed from its raw value by ShareButtonStyle's companion valueOf. showNotificationsBell
         * defaults to true when absent.
         */
        fun toDomain(mobileSdkRemote: MobileSdkRemote): MobileSdk {
            return MobileSdk(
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
                isSocialLoginEnabled = mobileSdkRemote.isSocialLoginEnabled,
                appPlayStoreUrl = mobileSdkRemote.appPlayStoreUrl,
                shouldShowCommentCounter = mobileSdkRemote.shouldShowCommentCounter,
                commentCounterCharactersLimit = mobileSdkRemote.commentCounterCharactersLimit,
                reportReasonsSupport = mobileSdkRemote.reportReasonsSupport,
                shouldShowReportReasonsCounter = mobileSdkRemote.shouldShowReportReasonsCounter,
                reportReasonsCounterMaxLength = mobileSdkRemote.reportReasonsCounterMaxLength,
                shareButtonStyle = ShareButtonStyle.Companion.valueOf(mobileSdkRemote.shareButtonStyle),
                showNotificationsBell = mobileSdkRemote.showNotificationsBell ?: true,
                commentCreationStyleOverrideTo = mobileSdkRemote.commentCreationStyleOverrideTo,
                isPostGifEnabled = mobileSdkRemote.isPostGifEnabled,
                isNotificationEnabled = mobileSdkRemote.isNotificationEnabled,
                isPreConversationBannerEnabled = mobileSdkRemote.isPreConversationBannerEnabled,
                isInterstitialEnabled = mobileSdkRemote.isInterstitialEnabled,
                isWebAdsEnabled = mobileSdkRemote.isWebAdsEnabled
            )
        }
    }

    object ModerationConfigMapper {
        /**
         * Copies the single moderation flag.
         */
        fun toDomain(moderationRemote: ModerationRemote): Moderation {
            return Moderation(
                blockReportByRegistered = moderationRemote.blockReportByRegistered
            )
        }
    }

    object SharedConfigMapper {
        fun toDomain(sharedRemote: SharedConfigRemote): SharedConfig {
            // Fills defaults for absent values: voteType falls back to LIKE, userImageIsInitials
            // to false and userImageInitialMaxCharacters to 1. reportReasonsOptions stays null
            // when absent.
            return SharedConfig(
                commentLabelsEnabled = sharedRemote.commentLabelsEnabled,
                commentLabelsConfig = sharedRemote.commentLabelsConfig.mapValues {
                    // mapValues keeps every label-config key and maps only the value, so lookups
                    // by key work the same on the domain side.
                    CommentLabelsConfigMapper.toDomain(it.value)
                },
                voteType = sharedRemote.voteType ?: VoteType.LIKE,
                usePublisherUserProfile = sharedRemote.usePublisherUserProfile,
                reportReasonsOptions = sharedRemote.reportReasonsOptions?.let {
                    ReportReasonsOptionsMapper.toDomain(it)
                },
                reportReasonsMinimumAdditionalTextLength = sharedRemote.reportReasonsMinimumAdditionalTextLength,
                votesPosition = sharedRemote.votesPosition,
                logo = sharedRemote.logo,
                userImageIsInitials = sharedRemote.userImageIsInitials.orDefault(false),
                userImageInitialMaxCharacters = sharedRemote.userImageInitialMaxCharacters.orDefault(1),
                userImageBackgroundColor = sharedRemote.userImageBackgroundColor,
                userImageStaffBackgroundColor = sharedRemote.userImageStaffBackgroundColor,
                userImageStaffBorder = sharedRemote.userImageStaffBorder,
                userImageStaffTextColor = sharedRemote.userImageStaffTextColor,
            )
        }
    }
    // endregion

    // region Realtime
    object OnlineViewingUsersMapper {
        fun toDomain(data: RealtimeOnlineViewingUsersRemote): OnlineViewingUsers {
            // Keeps only the count.
            return OnlineViewingUsers(data.count)
        }
    }

    object RealtimeMapper {
        /**
         * Each extractor looks up conversationId in a per-conversation map inside response.data.
         * Data for other conversations is ignored. When data is missing, counts become 0, lists
         * become empty, viewing users fall back to a count of 1 and read-only stays null. The
         * next-fetch and server times are copied from the response unchanged.
         */
        fun toDomain(
            response: RealtimeResponse,
            conversationId: String,
            myUserId: String
        ): RealtimeData {
            // The extractors only read the response and don't depend on each other, so their order
            // doesn't matter.
            val messageCounts = extractMessagesCounts(response, conversationId)
            val notificationsCount = extractNotificationsCount(response, conversationId)
            // myUserId is passed so the current user can be left out of the typing count.
            val typingCount = extractTypingCount(response, conversationId, myUserId)
            val updatedMessages = extractUpdatedMessages(response, conversationId)
            val onlineUsers = extractOnlineUsers(response, conversationId)
            val onlineViewingUsers = extractOnlineViewingUsers(response, conversationId)
            val newMessages = extractNewMessages(response, conversationId)
            val isReadOnly = extractReadOnly(response, conversationId)

            return RealtimeData(
                notificationsCount = notificationsCount,
                commentsCount = messageCounts.first,
                repliesCount = messageCounts.second,
                typingCount = typingCount,
                nextFetchTimeMilli = response.nextFetchTime,
                serverTimeMilli = response.serverTime,
                updatedMessages = updatedMessages,
                onlineUsers = onlineUsers,
                onlineViewingUsers = onlineViewingUsers,
                newMessages = newMessages,
                isReadOnly = isReadOnly
            )
        }

        private fun extractReadOnly(
            response: RealtimeResponse,
            conversationId: String
        ): Boolean? {
            // Reads only the first entry in the conversation's list. Unlike the counts, there is
            // no default here, so a missing value stays null.
            return response.data?.isReadOnly
                ?.get(conversationId)
                ?.firstOrNull()
                ?.readOnly
        }

        private fun extractMessagesCounts(
            response: RealtimeResponse,
            conversationId: String
        ): Pair<Int, Int> {
            // Only the first entry is used. Its comment count becomes the pair's first value and
            // its reply count the second. Missing data at any level gives (0, 0).
            return response.data?.messagesCount
                ?.get(conversationId)
                ?.firstOrNull()
                ?.let { count ->
                    count.commentsCount to count.repliesCount
                } ?: (0 to 0)
        }

        private fun extractNotificationsCount(
            response: RealtimeResponse,
            conversationId: String
        ): Int {
            // Reads the unseen count from the first entry, or 0 when any level is missing.
            return response.data?.notificationsCount
                ?.get(conversationId)
                ?.firstOrNull()
                ?.unseen ?: 0
        }

        private fun extractTypingCount(
            response: RealtimeResponse,
            conversationId: String,
            myUserId: String
        ): Int {
            // A conversation with no typing list counts as nobody typing.
            val typingUserList =
                response.data?.typingUsers?.get(conversationId)
                    ?: return 0
            // An empty list returns 0 before the user scan, which can never match on an empty
            // list.
            if (typingUserList.isEmpty()) return 0

            // The total comes from the entry keyed "overall" and not from counting the listed
            // users.
            val overallCount = extractOverallTypingCount(typingUserList)
            // The user's own typing is subtracted so they don't count themselves. For example,
            // overall 3 with myUserId listed gives 2. The overallCount > 0 guard keeps a zero
            // overall count at 0 instead of -1.
            val shouldReduceCount = isUserTyping(typingUserList, myUserId) && overallCount > 0

            return if (shouldReduceCount) {
                overallCount - 1
            } else {
                overallCount
            }
        }

        private fun extractOverallTypingCount(typingUserList: List<RealtimeTypingUserRemote>): Int {
            // The key is lowercased before comparing, so "Overall" or "OVERALL" also match. The
            // first match is used, and with no match the count is 0.
            return typingUserList.find { it.key?.lowercase() == "overall" }
                ?.count ?: 0
        }

        private fun isUserTyping(
            typingUserList: List<RealtimeTypingUserRemote>,
            userId: String
        ): Boolean {
            // Merges the users of every entry, the overall entry included, into one list. Entries
            // with null users add nothing.
            val userList = typingUserList
                .fold(mutableListOf<RealtimeUserRemote?>()) { list, typingUser ->
                    list.apply {
                        addAll(elements = typingUser.users ?: emptyList())
                    }
                }
            if (userList.isEmpty()) return false
            // Null entries never match, because the given userId is a non-null string.
            return userList.any { it?.userId == userId }
        }

        /**
         * Updated messages are mapped without author data. Only a CommentTypeNotSupportedException
         * is caught: that comment is logged and dropped, and the others are kept. Any other
         * exception passes up and fails the whole realtime mapping.
         */
        private fun extractUpdatedMessages(response: RealtimeResponse, conversationId: String) =
            response.data?.updatedMessages?.get(conversationId)
                ?.mapNotNull { remote ->
                    try {
                        CommentMapper.toDomain(conversationId, remote)
                    } catch (ex: CommentTypeNotSupportedException) {
                        OWLogger.e("Error mapping comment", ex.message)
                        null
                    }
                } ?: emptyList()

        private fun extractOnlineUsers(response: RealtimeResponse, conversationId: String) =
            response.data?.onlineUsers?.get(conversationId)?.map { it.toDomain() } ?: emptyList()

        /**
         * Uses the first entry's count. When nothing is present, the result falls back to
         * OnlineViewingUsers(1) rather than zero.
         */
        private fun extractOnlineViewingUsers(response: RealtimeResponse, conversationId: String) =
            response.data?.onlineViewingUsers?.get(conversationId)?.firstOrNull()
                ?.let { OnlineViewingUsersMapper.toDomain(it) }
                ?: OnlineViewingUsers(1)

        private fun extractNewMessages(response: RealtimeResponse, conversationId: String) =
            response.data?.newMessages?.get(conversationId)
                ?.map { CommentMapper.toDomainWithUser(conversationId, it) } ?: emptyList()
    }
    // endregion

    // region SSO
    object SSODataMapper {
        /**
         * Copies the subscriber flag.
         */
        fun toDomain(ssoDataRemote: SSODataRemote): SSOData {
            return SSOData(
                isSubscriber = ssoDataRemote.isSubscriber
            )
        }

        fun SSOData.toRemote(): SSODataRemote {
            return SSODataRemote(
                isSubscriber = isSubscriber
            )
        }
    }
    // endregion

    // region Comment
    object CommentMapper {
        /**
         * conversationId comes from the caller, not from the remote comment. A missing rank
         * becomes a rank built from a RankRemote of three zeros, and missing tags become an empty
         * set. featured defaults to false. This variant sets content type, strictMode and stars
         * but no commentUser. Realtime updated messages use it.
         */
        fun toDomain(conversationId: String, commentRemote: CommentRemote): Comment {
            return Comment(
                id = commentRemote.id,
                conversationId = conversationId,
                content = commentRemote.content.toDomain(),
                deleted = commentRemote.deleted,
                depth = commentRemote.depth,
                edited = commentRemote.edited,
                hasNext = commentRemote.hasNext,
                offset = commentRemote.offset,
                rank = commentRemote.rank?.let { RankMapper.toDomain(it) }
                    ?: RankMapper.toDomain(RankRemote(0, 0, 0)),
                repliesCount = commentRemote.repliesCount,
                totalRepliesCount = commentRemote.totalRepliesCount,
                rootComment = commentRemote.rootComment,
                status = CommentStatus.getCommentStatus(commentRemote.status),
                tags = commentRemote.tags ?: emptySet(),
                time = commentRemote.time,
                userId = commentRemote.userId,
                writtenAt = commentRemote.writtenAt,
                published = commentRemote.published,
                parentId = commentRemote.parentId,
                commentContentType = CommentContentType.from(commentRemote.content),
                labels = commentRemote.additionalData?.labels?.let {
                    // Null additionalData or null labels leave labels null.
                    CommentLabelsMapper.toDomain(it)
                },
                strictMode = commentRemote.strictMode,
                stars = commentRemote.stars,
                featured = commentRemote.featured.orDefault(false)
            )
        }

        fun toDomainWithUser(conversationId: String, commentRemote: CommentRemote): Comment {
            return Comment(
                id = commentRemote.id,
                conversationId = conversationId,
                content = commentRemote.content.toDomain(),
                deleted = commentRemote.deleted,
                depth = commentRemote.depth,
                edited = commentRemote.edited,
                hasNext = commentRemote.hasNext,
                offset = commentRemote.offset,
                rank = commentRemote.rank?.let { RankMapper.toDomain(it) }
                    ?: RankMapper.toDomain(RankRemote(0, 0, 0)),
                repliesCount = commentRemote.repliesCount,
                totalRepliesCount = commentRemote.totalRepliesCount,
                rootComment = commentRemote.rootComment,
                status = CommentStatus.getCommentStatus(commentRemote.status),
                tags = commentRemote.tags ?: emptySet(),
                time = commentRemote.time,
                userId = commentRemote.userId,
                writtenAt = commentRemote.writtenAt,
                published = commentRemote.published,
                parentId = commentRemote.parentId,
                commentUser = commentRemote.users[commentRemote.userId]?.toDomain(),
                labels = commentRemote.additionalData?.labels?.let {
                    CommentLabelsMapper.toDomain(it)
                },
                featured = commentRemote.featured.orDefault(false)
            )
        }
    }

    object RankMapper {
        /**
         * Copies the three rank fields by name.
         */
        fun toDomain(rankRemote: RankRemote): Rank =
            Rank(
                rankedByCurrentUser = rankRemote.rankedByCurrentUser,
                ranksDown = rankRemote.ranksDown,
                ranksUp = rankRemote.ranksUp
            )

        fun Rank.toRemote() = RankRemote(
            rankedByCurrentUser = rankedByCurrentUser,
            ranksDown = ranksDown,
            ranksUp = ranksUp
        )
    }

    object CommentLabelsMapper {
        /**
         * Copies the section and ids unchanged.
         */
        fun toDomain(commentLabelsRemote: CommentLabelsRemote): CommentLabels {
            return CommentLabels(
                section = commentLabelsRemote.section,
                ids = commentLabelsRemote.ids
            )
        }

        /**
         * Always returns a wrapper. A null receiver gives an AdditionalCommentDataRemote that
         * holds null labels, rather than a null wrapper.
         */
        fun CommentLabels?.toRemote(): AdditionalCommentDataRemote {
            return AdditionalCommentDataRemote(
                this?.let {
                    CommentLabelsRemote(
                        section = it.section,
                        ids = it.ids
                    )
                }
            )
        }
    }

    object CommentLabelConfigMapper {
        /**
         * Copies the label fields one to one.
         */
        fun toDomain(labelConfigRemote: CommentLabelConfigRemote): CommentLabelConfig {
            return CommentLabelConfig(
                id = labelConfigRemote.id,
                text = labelConfigRemote.text,
                color = labelConfigRemote.color,
                iconName = labelConfigRemote.iconName,
                iconType = labelConfigRemote.iconType
            )
        }
    }

    object CommentLabelsConfigMapper {
        /**
         * Maps each label config in list order and copies the selection limits unchanged.
         */
        fun toDomain(commentLabelsConfigRemote: CommentLabelsConfigRemote): CommentLabelsConfig {
            return CommentLabelsConfig(
                labelConfigs = commentLabelsConfigRemote.labelConfigs
                    .map { CommentLabelConfigMapper.toDomain(it) },
                guidelineText = commentLabelsConfigRemote.guidelineText,
                maxSelected = commentLabelsConfigRemote.maxSelected,
                minSelected = commentLabelsConfigRemote.minSelected,
                descriptionShow = commentLabelsConfigRemote.descriptionShow
            )
        }
    }
    // endregion

    object CommunityGuidelinesTitleMapper {
        /**
         * Keeps only the HTML of the title.
         */
        fun toDomain(communityGuidelinesTitleRemote: CommunityGuidelinesTitleRemote): CommunityGuidelinesTitle {
            return CommunityGuidelinesTitle(
                html = communityGuidelinesTitleRemote.html
            )
        }
    }

    // region User
    fun UserMentionRemote.toDomain() = UserMention(
        id = id,
        displayName = displayName,
        userName = userName,
        imageId = imageId,
        isOnline = isOnline
    )
    // endregion

    // region Tabs
    object ReasonsMapper {
        // Passes the report type and the additional-info flag by position, so their order must
        // match the Reasons constructor.
        fun toDomain(reasonsRemote: ReasonsRemote): Reasons {
            return Reasons(
                reasonsRemote.reportType,
                reasonsRemote.requiredAdditionalInfo
            )
        }
    }

    object ReportReasonsOptionsMapper {
        fun toDomain(reportReasonsOptionsRemote: ReportReasonsOptionsRemote): ReportReasonsOptions {
            // Each reason is mapped first, then filtered, and list order is kept.
            val reasons = reportReasonsOptionsRemote.reasons.map { ReasonsMapper.toDomain(it) }
            // Reasons whose type is NOT_EXIST are removed. For example, three reasons with one
            // NOT_EXIST give two options.
            val filteredReasons = reasons.filter { it.reportType != CommentReportType.NOT_EXIST }
            return ReportReasonsOptions(
                filteredReasons
            )
        }
    }

    /**
     * id keeps the raw id string, while type holds the FilterTabType parsed from that same id.
     */
    fun ConversationFilterTabMetadataRemote.toDomain() =
        Tab.ConversationFilter(
            id = id,
            type = FilterTabType.fromValue(id),
            label = label,
            count = count,
            sortOptions = sortOptions
        )

    object TranslationTextOverridesMapper {
        // Outer keys are kept as they are. Inner keys are matched exactly against four badge keys
        // and turned into enum values, and unknown keys are dropped. For example, {x:
        // {user.badges.admin: Boss, other: y}} becomes {x: {USER_BADGES_ADMIN: Boss}}. An inner
        // map with no known keys becomes empty but is kept.
        fun toDomain(translationTextOverrides: Map<String, Map<String, String>>): Map<String, Map<TranslationTextOverrides, String>> {
            // Each of the four known strings maps to its own enum value, and input keys are
            // already unique, so toMap never has two pairs with the same key to collapse.
            return translationTextOverrides.mapValues { (_, translation) ->
                translation.mapNotNull { (key, string) ->
                    when (key) {
                        "user.badges.moderator" -> TranslationTextOverrides.USER_BADGES_MODERATOR to string
                        "user.badges.admin" -> TranslationTextOverrides.USER_BADGES_ADMIN to string
                        "user.badges.community-moderator" -> TranslationTextOverrides.USER_BADGES_COMMUNITY_MODERATOR to string
                        "user.badges.journalist" -> TranslationTextOverrides.USER_BADGES_JOURNALIST to string
                        else -> null
                    }
                }.toMap()
            }
        }
    }
}
