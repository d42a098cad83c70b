/*
 * Drives a profile screen: given a user id, it loads the profile, the viewing user and the
 * profile's posts through use cases in background blocks, and exposes each result as LiveData for
 * a view to observe. Most outputs are Unit events that only signal that something happened, while
 * a few carry strings or colours built from resource strings and a formatter. initProfile must run
 * first, because every request reads the stored userId; later view callbacks drive follow
 * toggling, paging, logout and toolbar state. Values are sent with postValue, so if several are
 * posted to one LiveData before the main thread runs, observers may see only the latest.
 */
package landaZo.core.presentation.flow.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.AppBarLayout
import landaZo.common.analytics.AnalyticsEventType
import landaZo.core.R
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.Profile
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.FollowUseCase
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.GetPostsUseCase
import landaZo.core.domain.usecase.GetProfileUseCase
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.auth.LogoutUseCase
import landaZo.core.domain.usecase.user.GetUserUseCase
import landaZo.core.domain.usecase.UnFollowUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider

internal class ProfileViewModel(
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    private val getConfigUseCase: GetConfigUseCase,
    private val eventUseCase: SendEventUseCase,
    private val resourceProvider: ResourceProvider,
    private val getProfileUseCase: GetProfileUseCase,
    private val formatHelper: FormatHelper,
    private val followUseCase: FollowUseCase,
    private val unFollowUseCase: UnFollowUseCase,
    private val getPostsUseCase: GetPostsUseCase,
    private val getUserUseCase: GetUserUseCase
) : BaseViewModel(
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    getConfigUseCase,
    resourceProvider
) {

    /**
     * Id of the profile being shown; it stays empty until initProfile receives a non-null id, and
     * every tracking, follow and fetch call reads it at the moment it runs.
     */
    private var userId = ""
    private val _toolbarExpanded = MutableLiveData<Unit>()
    val toolbarExpanded: LiveData<Unit> = _toolbarExpanded
    private val _toolbarTitleHidden = MutableLiveData<Unit>()
    val toolbarTitleHidden: LiveData<Unit> = _toolbarTitleHidden
    private val _toolbarTitleShown = MutableLiveData<Unit>()
    val toolbarTitleShown: LiveData<Unit> = _toolbarTitleShown
    private val _toolbarCollapsed = MutableLiveData<Unit>()
    val toolbarCollapsed: LiveData<Unit> = _toolbarCollapsed
    /**
     * Starts true, so the first offset that is not fully collapsed posts the title-hidden and
     * expanded events exactly once.
     */
    private var isCollapsed: Boolean = true
    private val _ownProfileEvent = MutableLiveData<Unit>()
    val ownProfileEvent: LiveData<Unit> = _ownProfileEvent
    private val _followColor = MutableLiveData<Int>()
    val followColor: LiveData<Int> = _followColor
    private val _followedColor = MutableLiveData<Int>()
    val followedColor: LiveData<Int> = _followedColor
    /**
     * Local follow state that onFollowClicked toggles; it stays Follow until bindProfile applies
     * the server value for a registered profile.
     */
    private var followState: FollowState = FollowState.Follow
    private val _followClicked = MutableLiveData<Unit>()
    val followClicked: LiveData<Unit> = _followClicked
    private val _unfollowClicked = MutableLiveData<Unit>()
    val unfollowClicked: LiveData<Unit> = _unfollowClicked
    private val _privateProfile = MutableLiveData<Unit>()
    val privateProfile: LiveData<Unit> = _privateProfile
    private val _copiedUserId = MutableLiveData<String>()
    val copiedUserId: LiveData<String> = _copiedUserId
    /**
     * Guards paging so that a second end-of-list callback does not start another request while one
     * is pending.
     */
    private var isLoading = false
    private val _privateModeShown = MutableLiveData<Unit>()
    val privateModeShown: LiveData<Unit> = _privateModeShown
    private val _guestUserShown = MutableLiveData<Unit>()
    val guestUserShown: LiveData<Unit> = _guestUserShown
    private val _showPostsLoading = MutableLiveData<Unit>()
    val showPostsLoading: LiveData<Unit> = _showPostsLoading
    private val _ownProfileVisible = MutableLiveData<Unit>()
    val ownProfileVisible: LiveData<Unit> = _ownProfileVisible
    private val _logoutClicked = MutableLiveData<Unit>()
    val logoutClicked: LiveData<Unit> = _logoutClicked
    private val _logoutFailed = MutableLiveData<Unit>()
    val logoutFailed: LiveData<Unit> = _logoutFailed
    private val _postsLoadingFinished = MutableLiveData<Unit>()
    val postsLoadingFinished: LiveData<Unit> = _postsLoadingFinished
    private val _onlineStatusShown = MutableLiveData<Unit>()
    val onlineStatusShown: LiveData<Unit> = _onlineStatusShown
    private val _offlineStatusShown = MutableLiveData<Unit>()
    val offlineStatusShown: LiveData<Unit> = _offlineStatusShown
    private val _noLikesShown = MutableLiveData<Unit>()
    val noLikesShown: LiveData<Unit> = _noLikesShown
    private val _noPostsShown = MutableLiveData<Unit>()
    val noPostsShown: LiveData<Unit> = _noPostsShown
    private val _noBadgeShown = MutableLiveData<Unit>()
    val noBadgeShown: LiveData<Unit> = _noBadgeShown
    private val _writeFirstCommentShown = MutableLiveData<Unit>()
    val writeFirstCommentShown: LiveData<Unit> = _writeFirstCommentShown
    private val _logoutSucceeded = MutableLiveData<Unit>()
    val logoutSucceeded: LiveData<Unit> = _logoutSucceeded
    private val _logoutPopupShown = MutableLiveData<Unit>()
    val logoutPopupShown: LiveData<Unit> = _logoutPopupShown
    private val _profileName = MutableLiveData<String>()
    val profileName: LiveData<String> = _profileName
    private val _badgeText = MutableLiveData<String>()
    val badgeText: LiveData<String> = _badgeText
    private val _postsCount = MutableLiveData<String>()
    val postsCount: LiveData<String> = _postsCount
    private val _postsStickyText = MutableLiveData<String>()
    val postsStickyText: LiveData<String> = _postsStickyText
    private val _likesCount = MutableLiveData<String>()
    val likesCount: LiveData<String> = _likesCount
    private val _profileImageId = MutableLiveData<String>()
    val profileImageId: LiveData<String> = _profileImageId
    private val _guestUserText = MutableLiveData<String>()
    val guestUserText: LiveData<String> = _guestUserText
    private val _writeFirstCommentText = MutableLiveData<String>()
    val writeFirstCommentText: LiveData<String> = _writeFirstCommentText
    private val _privateModeText = MutableLiveData<String>()
    val privateModeText: LiveData<String> = _privateModeText
    private val _postsList = MutableLiveData<List<PostRowViewState>>()
    val postsList: LiveData<List<PostRowViewState>> = _postsList
    private val _starColor = MutableLiveData<Int>()
    val starColor: LiveData<Int> = _starColor

    enum class FollowState { Follow, Followed }

    /**
     * Posts events only when the app bar crosses between collapsed and not collapsed. Example:
     * with totalScrollRange 300, an offset of -300 sums to 0 and counts as collapsed, while -120
     * sums to 180 and counts as not collapsed. Repeated offsets on the same side post nothing.
     */
    fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The app bar is fully collapsed when the offset equals the negative scroll range
        if (appBarLayout.totalScrollRange + verticalOffset == 0) {
            // Skips posting when the bar was already collapsed, so scroll callbacks that stay at
            // the limit do not repeat the events.
            if (!isCollapsed) {
                _toolbarTitleShown.postValue(Unit)
                _toolbarCollapsed.postValue(Unit)
            }
            isCollapsed = true
        } else if (isCollapsed) {
            _toolbarTitleHidden.postValue(Unit)
            _toolbarExpanded.postValue(Unit)
            isCollapsed = false
        }
    }

    /**
     * A null id leaves everything untouched. The id is stored before the three calls below because
     * each of them reads the field rather than taking it as an argument.
     */
    fun initProfile(userId: String?) {
        userId?.let {
            this.userId = it

            // Track profile viewed event
            trackProfileViewed()

            // Check if this is my own profile
            checkIfCurrentProfileIsMine()

            // Get profile data
            getProfile()
        }
    }

    /**
     * Flips the follow state and colour at once, before the request is sent; the result of
     * submitFollow or submitUnFollow is not read here, so the shown state is not reverted by this
     * code.
     */
    fun onFollowClicked() {
        when (followState) {
            FollowState.Follow -> {
                trackFollowClicked()
                // Uses the primary colour from the base class when it has a value, and otherwise
                // falls back to the brand colour resource.
                updateFollowState(FollowState.Followed, getPrimaryColorLiveData().value ?: resourceProvider.getColor(R.color.landazo_core_brand_color))
                _followClicked.postValue(Unit)
                submitFollow()
            }

            FollowState.Followed -> {
                trackUnFollowClicked()
                updateFollowState(FollowState.Follow, getPrimaryColorLiveData().value ?: resourceProvider.getColor(R.color.landazo_core_brand_color))
                _unfollowClicked.postValue(Unit)
                submitUnFollow()
            }
        }
    }

    fun onLogoutClicked() {
        _logoutClicked.postValue(Unit)
        logoutUser()
    }

    /**
     * Posts the id of the user returned by getUserUseCase rather than the viewed userId; a null id
     * becomes an empty string, and a failed lookup posts nothing.
     */
    fun onProfileTextClicked() {
        executeOnBackground {
            val user: User? = getUser()
            user?.let {
                _copiedUserId.postValue(it.id ?: "")
            }
        }
    }

    /**
     * The three tracking methods send the same parameters, the current post id and the viewed
     * userId, and differ only in the event type.
     */
    private fun trackFollowClicked() {
        executeOnBackground {
            eventUseCase.sendEvent(AnalyticsEventType.USER_PROFILE_FOLLOW_CLICKED, SendEventUseCase.InParam(getCurrentPostId(), followedUserId = userId))
        }
    }

    private fun trackUnFollowClicked() {
        executeOnBackground {
            eventUseCase.sendEvent(AnalyticsEventType.USER_PROFILE_UNFOLLOW_CLICKED, SendEventUseCase.InParam(getCurrentPostId(), followedUserId = userId))
        }
    }

    private fun trackProfileViewed() {
        executeOnBackground {
            eventUseCase.sendEvent(AnalyticsEventType.USER_PROFILE_VIEWED, SendEventUseCase.InParam(getCurrentPostId(), followedUserId = userId))
        }
    }

    /**
     * Sends the follow request for the stored userId; the returned value is discarded.
     */
    private fun submitFollow() {
        executeOnBackground {
            followUseCase.follow(FollowUseCase.InParams(getCurrentPostId(), userId))
        }
    }

    private fun submitUnFollow() {
        executeOnBackground {
            unFollowUseCase.unFollow(UnFollowUseCase.InParams(getCurrentPostId(), userId))
        }
    }

    /**
     * Maps the server's boolean onto FollowState so that bindProfile and onFollowClicked share one
     * update path.
     */
    private fun updateFollowedState(isFollowed: Boolean, brandColor: Int) {
        if (isFollowed) {
            updateFollowState(FollowState.Followed, brandColor)
        } else {
            updateFollowState(FollowState.Follow, brandColor)
        }
    }

    /**
     * Each state has its own colour LiveData, so the view can tell Follow from Followed by which
     * one fires, even though both carry the same colour value.
     */
    private fun updateFollowState(followState: FollowState, brandColor: Int) {
        when (followState) {
            FollowState.Follow -> {
                _followColor.postValue(brandColor)
                this.followState = FollowState.Follow
            }
            FollowState.Followed -> {
                _followedColor.postValue(brandColor)
                this.followState = FollowState.Followed
            }
        }
    }

    /**
     * Ignored while isLoading is true, which getMorePosts sets before its background block starts.
     */
    fun onPostsListEndReached() {
        if (!isLoading) {
            getMorePosts()
        }
    }

    /**
     * Fetches the next page keyed only by the current post id. On success the returned page is
     * posted; on any other response an empty list is posted. The loading flag is cleared in both
     * cases.
     */
    private fun getMorePosts() {
        // Set here synchronously, not only inside showPostsLoading, so a second end-reached
        // callback that arrives before the background block runs is still blocked.
        isLoading = true
        executeOnBackground {
            showPostsLoading()
            val morePosts =
                when (val response = getPostsUseCase.getMorePosts(getCurrentPostId())) {
                    is LandaZoResponse.Success -> response.data
                    else -> emptyList()
                }
            hidePostsLoading()
            // Posts only the newly fetched page to postsList, not a list merged with earlier
            // pages.
            _postsList.postValue(morePosts)
        }
    }

    private fun showPostsLoading() {
        isLoading = true
        _showPostsLoading.postValue(Unit)
    }

    private fun hidePostsLoading() {
        isLoading = false
        _postsLoadingFinished.postValue(Unit)
    }

    fun onUserIconClicked() {
        _logoutPopupShown.postValue(Unit)
    }

    /**
     * Reads the config before the profile. If the config response is an Error, getConfig throws
     * it, so neither the profile nor the posts are bound.
     */
    private fun getProfile() {
        executeOnBackground {
            val config = getConfig()
            val profile = getProfile(userId)
            profile?.let {
                // The brand colour from config.init may be null here, in which case null is what
                // parseBrandColor receives.
                bindProfile(profile, resolveBrandColor(parseBrandColor(config.init?.brandColor)))
                // Posts are only loaded for public profiles that have any
                if (!profile.private && profile.postsCount > 0) {
                    getPosts()
                }
            }
        }
    }

    private fun getPosts() {
        executeOnBackground {
            val posts = getPosts(userId)
            _postsList.postValue(posts)
        }
    }

    /**
     * Turns any non-success response into null, which makes getProfile skip binding entirely.
     */
    private suspend fun getProfile(userId: String): Profile? {
        return when (val response = getProfileUseCase.getProfile(GetProfileUseCase.InParams(getCurrentPostId(), userId))) {
            is LandaZoResponse.Success -> response.data
            else -> null
        }
    }

    /**
     * Any non-success response becomes an empty list, so the view receives an empty posts list
     * instead of an error.
     */
    private suspend fun getPosts(userId: String): List<PostRowViewState> {
        return when (val response = getPostsUseCase.getPosts(GetPostsUseCase.InParams(getCurrentPostId(), userId))) {
            is LandaZoResponse.Success -> {
                return response.data
            }
            else -> emptyList()
        }
    }

    /**
     * Returns the user from getUserUseCase, or null on any non-success response; callers then post
     * nothing.
     */
    private suspend fun getUser(): User? {
        return when (val response = getUserUseCase(GetUserUseCase.InParams(getCurrentPostId()))) {
            is UseCaseResponse.Success -> response.data
            else -> null
        }
    }

    /**
     * Posts the star colour, name, image and online status first, then the private-mode, badge,
     * posts and likes sections, and finally either the follow state or the guest-user texts.
     */
    private fun bindProfile(profile: Profile, brandColor: Int) {
        _starColor.postValue(brandColor)
        _profileName.postValue(profile.name)
        _profileImageId.postValue(profile.imageId)
        showOnlineStatus(profile.online)

        // The private-mode events fire only for private profiles; public profiles get no matching
        // hidden event from this method.
        if (profile.private) {
            showPrivateMode(profile.private, profile.name)
        }
        showBadge(profile.score)
        showPostsCount(profile.postsCount, profile.name, profile.private)
        showLikesCount(profile.likesCount)
        // Only registered profiles receive a follow state; for unregistered ones followState keeps
        // its previous value.
        if (profile.registered) {
            updateFollowedState(profile.followed, brandColor)
        } else {
            // An unregistered profile also raises ownProfileEvent, the same event that
            // checkIfCurrentProfileIsMine posts for the viewer's own profile.
            _ownProfileEvent.postValue(Unit)
            _guestUserText.postValue(resourceProvider.getString(R.string.landazo_core_is_a_guest_user, profile.name))
            _guestUserShown.postValue(Unit)
        }
    }

    private fun showPrivateMode(isPrivate: Boolean, userName: String?) {
        if (isPrivate) {
            _privateModeText.postValue(resourceProvider.getString(R.string.landazo_core_profile_private_mode, userName))
            _privateModeShown.postValue(Unit)
            _privateProfile.postValue(Unit)
        }
    }

    /**
     * Picks the highest threshold the score reaches. Example: 1200 fails the 1500 check and passes
     * the 1000 check, so it gets the contributor text; 499 fails all three and posts noBadgeShown.
     */
    private fun showBadge(score: Int) {
        if (score >= 1500) {
            _badgeText.postValue(resourceProvider.getString(R.string.landazo_core_leader))
        } else if (score >= 1000) {
            _badgeText.postValue(resourceProvider.getString(R.string.landazo_core_contributor))
        } else if (score >= 500) {
            _badgeText.postValue(resourceProvider.getString(R.string.landazo_core_influencer))
        } else {
            _noBadgeShown.postValue(Unit)
        }
    }

    /**
     * A positive count is formatted once and reused for both the count and the sticky text, so the
     * two always match.
     */
    private fun showPostsCount(postsCount: Int, userName: String?, isProfilePrivate: Boolean) {
        if (postsCount > 0) {
            val formattedPostsCount = formatHelper.format(postsCount, 0)
            _postsCount.postValue(formattedPostsCount)
            _postsStickyText.postValue(resourceProvider.getString(R.string.landazo_core_posts_sticky, formattedPostsCount))
        } else {
            _noPostsShown.postValue(Unit)
            // The write-first-comment prompt appears only for public profiles with no posts, since
            // private profiles already show the private-mode text.
            if (!isProfilePrivate) {
                _writeFirstCommentText.postValue(resourceProvider.getString(R.string.landazo_core_write_first_comment, userName))
                _writeFirstCommentShown.postValue(Unit)
            }
        }
    }

    /**
     * Zero or negative like counts post noLikesShown instead of a formatted number.
     */
    private fun showLikesCount(receivedLikes: Int) {
        if (receivedLikes > 0) {
            _likesCount.postValue(formatHelper.format(receivedLikes, 0))
        } else {
            _noLikesShown.postValue(Unit)
        }
    }

    private fun showOnlineStatus(isOnline: Boolean) {
        if (isOnline) {
            _onlineStatusShown.postValue(Unit)
        } else {
            _offlineStatusShown.postValue(Unit)
        }
    }

    /**
     * Looks up the viewing user. ownProfileVisible fires only when that user is registered and
     * matches userId, while ownProfileEvent fires when the user matches userId or when the viewer
     * is not registered at all.
     */
    private fun checkIfCurrentProfileIsMine() {
        executeOnBackground {
            val myUser: User? = getUser()
            myUser?.let {
                if (isCurrentUser(myUser)) {
                    if (myUser.registered) {
                        _ownProfileVisible.postValue(Unit)
                    }
                }
                // A viewer who is not registered gets ownProfileEvent for any profile they open,
                // not only for their own.
                if (isSelfOrUnregistered(myUser)) {
                    emitOwnProfile()
                }
            }
        }
    }

    /**
     * Compares the viewer's id with the stored userId; a null id never equals it, because the
     * stored userId is a non-null String.
     */
    private fun isCurrentUser(myUser: User) = myUser.id == userId

    private fun isSelfOrUnregistered(myUser: User) = isCurrentUser(myUser) || !myUser.registered

    private fun emitOwnProfile() {
        _ownProfileEvent.postValue(Unit)
    }

    /**
     * Posts logoutSucceeded only on UseCaseResponse.Success; any other response posts
     * logoutFailed.
     */
    private fun logoutUser() {
        executeOnBackground {
            when (logoutUseCase(LogoutUseCase.InParams(getCurrentPostId()))) {
                is UseCaseResponse.Success -> _logoutSucceeded.postValue(Unit)
                else -> _logoutFailed.postValue(Unit)
            }
        }
    }

    /**
     * Called inside getProfile's background block. Success returns the config, and an Error is
     * rethrown instead of being mapped to a default value.
     */
    private fun getConfig(): Config {
        return when (val response = getConfigUseCase.getConfig()) {
            is LandaZoResponse.Success -> response.data
            is LandaZoResponse.Error -> throw response.error
        }
    }
}
