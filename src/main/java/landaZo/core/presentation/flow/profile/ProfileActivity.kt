/*
 * Shows one user's profile screen: a collapsing header with name, picture, badge, counts, follow
 * button and online indicator, above a paged list of that user's posts. open packs a post id, a
 * user id and theme parameters into an Intent, and onCreate injects, builds the views, wires
 * listeners and observers, then asks ProfileViewModel to load the user. Control runs one way:
 * clicks, app bar offset changes and reaching the list bottom go to the view model, and each
 * observed stream drives a small handler that sets text, color or visibility. PostsAdapter shares
 * the view model and gets posts, loader rows, user name and image from those same streams.
 */
package landaZo.core.presentation.flow.profile

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.databinding.LandazoCoreProfileActivityBinding
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.drawable.tintedDrawable
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.utils.applyClickableSpans
import landaZo.core.utils.loadImage
import landaZo.core.utils.setOnBottomReachedListener
import landaZo.core.utils.landaZoThemeResId
import landaZo.core.view.animateVisibility

internal class ProfileActivity : BaseMvvmActivity<ProfileViewModel>() {

    companion object {

        /**
         * Extra keys written by open; only the user id extra is read in this class, through
         * extraUserId.
         */
        private const val EXTRA_USER_ID = "extra_user_id"
        private const val POST_ID_KEY = "post_id"
        private const val EXTRA_THEME_PARAMS = "extra_theme_params"
        /**
         * These are delays in milliseconds passed to animateVisibility. On the title-shown event,
         * the title appears 300 ms after the header hides. On the title-hidden event, the header
         * returns after 50 ms and the title hides after 80 ms.
         */
        private const val TOOLBAR_TITLE_DELAY = 300L
        private const val EXPAND_DELAY = 80L
        private const val COLLAPSE_DELAY = 50L

        /**
         * Starts this activity with all three values as extras, so a caller that builds its own
         * Intent must use the same keys. handleCopiedUserId reuses this to open a second profile
         * on top of the current one.
         */
        fun open(
            context: Context,
            postId: String,
            userId: String,
            themeParams: LandaZoThemeParams,
        ) {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra(POST_ID_KEY, postId)
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_THEME_PARAMS, themeParams)

            context.startActivity(intent)
        }
    }

    /**
     * Read once on first use; if the extra is missing or the intent is null, this is null and
     * initProfile receives that null unchanged.
     */
    private val extraUserId by lazy { intent?.getStringExtra(EXTRA_USER_ID) }

    override val viewModel: ProfileViewModel by viewModels { viewModelFactory }

    private var _binding: LandazoCoreProfileActivityBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every view access, including the lazy
     * logoutPopup, must happen after inflation.
     */
    private val binding get() = _binding!!
    /**
     * Nullable because it is built in onCreate; observers reach it with a safe call.
     */
    private var postsAdapter: PostsAdapter? = null
    override val toolbarType: ToolbarType = ToolbarType.DEFAULT
    /**
     * Built on first access, which is the setLogoutListener call in setupViewListeners, after
     * binding exists; it is anchored to the user icon.
     */
    private val logoutPopup: LogoutPopup by lazy {
        LogoutPopup(this, binding.userIcon, themeParams)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before any use of viewModel, because the viewModels delegate reads
        // viewModelFactory only when viewModel is first touched, at the PostsAdapter creation
        // below. If getComponent returns null, nothing is injected.
        LandaZoSdkManager.getInstance().getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        _binding = LandazoCoreProfileActivityBinding.inflate(layoutInflater)
        setTheme(themeParams.landaZoThemeResId(this))
        setContentView(binding.root)
        // Must exist before setupViews, which sets it on the recycler.
        postsAdapter = PostsAdapter(viewModel)
        setupViews()
        setupViewListeners()
        observeViewModel()
        // Called last, so the view model's first emissions find the observers, views and adapter
        // already in place.
        viewModel.initProfile(extraUserId)
    }

    private fun applyDarkModeColors() {
        // The same dark color fills the toolbar, its scrims and the container, and also edges the
        // online indicator, so the indicator's outline blends with that background.
        binding.profileCollapsingToolbar.background = ColorDrawable(themeParams.getDarkColor())
        binding.profileCollapsingToolbar.contentScrim = ColorDrawable(themeParams.getDarkColor())
        binding.profileCollapsingToolbar.statusBarScrim = ColorDrawable(themeParams.getDarkColor())
        binding.container.background = ColorDrawable(themeParams.getDarkColor())
        binding.collapsingToolbarContent.onlineIndicator.setOuterStrokeColor(themeParams.getDarkColor())
    }

    private fun setupPostsRecyclerView() {
        with(binding.postsRecycler) {
            adapter = postsAdapter
            layoutManager = LinearLayoutManager(this@ProfileActivity)
            // Paging trigger: the view model answers with showPostsLoading, postsList and
            // postsLoadingFinished, handled in observeViewModel.
            setOnBottomReachedListener { viewModel.onPostsListEndReached() }
        }
    }

    private fun applyDarkModeIfEnabled() {
        if (themeParams.isDarkModeEnabled(this)) {
            applyDarkModeColors()
        }
    }

    private fun setupViews() {
        applyDarkModeIfEnabled()
        setupPostsRecyclerView()
    }

    private fun setupViewListeners() {
        with(binding.collapsingToolbarContent) {
            followButton.setOnClickListener { viewModel.onFollowClicked() }
        }
        // The activity does no offset math itself; every offset change goes to the view model, and
        // the title, header and separator change only through the toolbar events observed below.
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                viewModel.onOffsetChanged(appBarLayout!!, verticalOffset)
            }
        )
        with(binding.collapsingToolbarContent.followingText) {
            // Pairs the profile string with a callback, so tapping that text in followingText
            // reports to the view model.
            applyClickableSpans(applicationContext.getString(R.string.landazo_core_profile) to { viewModel.onProfileTextClicked() })
        }
        // Tapping the user icon makes the view model's event show the logout popup.
        binding.userIcon.setOnClickListener { viewModel.onUserIconClicked() }
        logoutPopup.setLogoutListener { viewModel.onLogoutClicked() }
    }

    private fun setStarIcon(colorParam: Int) {
        // The tinted star goes in the start slot; the top, end and bottom slots are cleared to
        // null.
        binding.collapsingToolbarContent.badgeText.setCompoundDrawablesWithIntrinsicBounds(
            baseContext.tintedDrawable(
                R.drawable.landazo_core_ic_star,
                colorParam
            ),
            null,
            null,
            null
        )
    }

    /**
     * Follow state: the text uses the fixed g1 color and colorParam tints only the background,
     * whereas setFollowingButton uses colorParam for both text and background.
     */
    private fun setFollowButton(colorParam: Int) {
        val followText = applicationContext.getString(R.string.landazo_core_follow)
        val textColor = ContextCompat.getColor(applicationContext, R.color.landazo_core_g1)
        with(binding.collapsingToolbarContent.followButton) {
            text = followText
            setTextColor(textColor)
            background = baseContext.tintedDrawable(
                R.drawable.landazo_core_bg_follow_button,
                colorParam
            )
        }
    }

    private fun setFollowingButton(colorParam: Int) {
        val followingText = applicationContext.getString(R.string.landazo_core_following)
        with(binding.collapsingToolbarContent.followButton) {
            text = followingText
            setTextColor(colorParam)
            background = baseContext.tintedDrawable(
                R.drawable.landazo_core_bg_following_button,
                colorParam
            )
        }
    }

    private fun hideFollowButton() {
        binding.collapsingToolbarContent.followButton.visibility = View.GONE
    }

    private fun showOnlineIndicator() {
        binding.collapsingToolbarContent.onlineIndicator.visibility = View.VISIBLE
    }

    private fun hideOnlineIndicator() {
        // INVISIBLE keeps the indicator's space in the layout, unlike the GONE used for the badge,
        // counts and follow button.
        binding.collapsingToolbarContent.onlineIndicator.visibility = View.INVISIBLE
    }

    private fun hideBadgeText() {
        binding.collapsingToolbarContent.badgeText.visibility = View.GONE
    }

    private fun setBadgeText(badgeText: String) {
        binding.collapsingToolbarContent.badgeText.text = badgeText
    }

    private fun setPostsCountText(text: String) {
        binding.collapsingToolbarContent.postsCount.text = text
    }

    private fun setLikesCountText(text: String) {
        binding.collapsingToolbarContent.likesCount.text = text
    }

    /**
     * The name goes to both the header and the collapsed toolbar title, so the title swap in
     * handleToolbarTitleShown shows the same name.
     */
    private fun setUserNameText(userName: String) {
        val userText = userName
        binding.collapsingToolbarContent.userName.text = userText
        binding.toolbarTitle.text = userText
    }

    /**
     * Hides the whole likes container, while hidePostsCount hides only the posts count text.
     */
    private fun hideLikesCount() {
        binding.collapsingToolbarContent.likesCountContainer.visibility = View.GONE
    }

    private fun hidePostsCount() {
        binding.collapsingToolbarContent.postsCount.visibility = View.GONE
    }

    private fun observeViewModel() {
        observe(viewModel.starColor) { setStarIcon(it) }
        observe(viewModel.toolbarTitleShown) { handleToolbarTitleShown() }
        observe(viewModel.toolbarTitleHidden) { handleToolbarTitleHidden() }
        observe(viewModel.toolbarCollapsed) { handleToolbarCollapsed() }
        observe(viewModel.toolbarExpanded) { handleToolbarExpanded() }
        observe(viewModel.followColor) { setFollowButton(it) }
        observe(viewModel.followedColor) { setFollowingButton(it) }
        observe(viewModel.profileName) { handleProfileName(it) }
        observe(viewModel.postsCount) { setPostsCountText(it) }
        observe(viewModel.postsStickyText) { handlePostsStickyText(it) }
        observe(viewModel.likesCount) { setLikesCountText(it) }
        observe(viewModel.privateProfile) { handlePrivateProfile() }
        observe(viewModel.onlineStatusShown) { showOnlineIndicator() }
        observe(viewModel.offlineStatusShown) { hideOnlineIndicator() }
        observe(viewModel.profileImageId) { handleProfileImageId(it) }
        observe(viewModel.noBadgeShown) { hideBadgeText() }
        observe(viewModel.badgeText) { setBadgeText(it) }
        observe(viewModel.noLikesShown) { hideLikesCount() }
        observe(viewModel.noPostsShown) { hidePostsCount() }
        // Text and visibility come from separate streams; the message is never hidden in this
        // class.
        observe(viewModel.guestUserText) { binding.collapsingToolbarContent.customMessage.text = it }
        observe(viewModel.guestUserShown) { binding.collapsingToolbarContent.customMessage.visibility = View.VISIBLE }
        observe(viewModel.writeFirstCommentShown) { handleWriteFirstCommentShown() }
        observe(viewModel.privateModeShown) { handlePrivateModeShown() }
        observe(viewModel.privateModeText) { handlePrivateModeText(it) }
        observe(viewModel.writeFirstCommentText) { handleWriteFirstCommentText(it) }
        observe(viewModel.postsList) { handlePostsList(it) }
        observe(viewModel.followClicked) { handleFollowClicked() }
        observe(viewModel.unfollowClicked) { handleUnfollowClicked() }
        observe(viewModel.ownProfileEvent) { hideFollowButton() }
        observe(viewModel.copiedUserId) { handleCopiedUserId(it) }
        // The loader row is added and removed by two separate events around each page load.
        observe(viewModel.showPostsLoading) { postsAdapter?.addLoader() }
        observe(viewModel.postsLoadingFinished) { postsAdapter?.removeLoader() }
        observe(viewModel.logoutPopupShown) { logoutPopup.show() }
        // The spinner shows while logout runs; failure hides it, and success closes the screen
        // instead.
        observe(viewModel.logoutClicked) { binding.userIconLoading.visibility = View.VISIBLE }
        observe(viewModel.logoutFailed) { binding.userIconLoading.visibility = View.GONE }
        observe(viewModel.logoutSucceeded) { finish() }
        observe(viewModel.ownProfileVisible) { binding.userIcon.visibility = View.VISIBLE }
    }

    private fun handleCopiedUserId(userId: String) {
        // Opens another profile for the copied user id with the same post id and theme; nothing
        // happens when postId is null.
        postId?.let { open(this, it, userId, themeParams) }
    }

    /**
     * Only the following text toggles here; the button's look changes through the followColor and
     * followedColor streams.
     */
    private fun handleUnfollowClicked() {
        binding.collapsingToolbarContent.followingText.visibility = View.GONE
    }

    private fun handleFollowClicked() {
        binding.collapsingToolbarContent.followingText.visibility = View.VISIBLE
    }

    /**
     * Each emitted batch is passed to the adapter as is.
     */
    private fun handlePostsList(posts: List<PostRowViewState>) {
        postsAdapter?.addPosts(posts)
    }

    private fun handlePrivateModeText(it: String) {
        binding.privateStateView.privateStateText.text = it
    }

    private fun handleWriteFirstCommentText(it: String) {
        binding.noPostsView.noPostsText.text = it
    }

    private fun handleWriteFirstCommentShown() {
        binding.noPostsView.root.visibility = View.VISIBLE
    }

    private fun handlePrivateModeShown() {
        binding.privateStateView.root.visibility = View.VISIBLE
    }

    private fun handlePostsStickyText(text: String) {
        binding.stickyPostsCount.text = text
    }

    /**
     * Only the list is hidden here; the private-state view is shown by handlePrivateModeShown.
     */
    private fun handlePrivateProfile() {
        binding.postsRecycler.visibility = View.GONE
    }

    private fun handleToolbarTitleShown() {
        with(binding.collapsingToolbarContent.container) {
            animateVisibility(0, View.INVISIBLE)
        }
        with(binding.toolbarTitle) {
            animateVisibility(TOOLBAR_TITLE_DELAY, View.VISIBLE)
        }
    }

    /**
     * The header is scheduled 30 ms before the title, so it starts returning while the title is
     * still going.
     */
    private fun handleToolbarTitleHidden() {
        with(binding.collapsingToolbarContent.container) {
            animateVisibility(COLLAPSE_DELAY, View.VISIBLE)
        }
        with(binding.toolbarTitle) {
            animateVisibility(EXPAND_DELAY, View.INVISIBLE)
        }
    }

    /**
     * The separator is visible only while the toolbar is collapsed and gone when it is expanded.
     */
    private fun handleToolbarCollapsed() {
        binding.postsSeparator.visibility = View.VISIBLE
    }

    private fun handleToolbarExpanded() {
        binding.postsSeparator.visibility = View.GONE
    }

    private fun handleProfileName(name: String) {
        setUserNameText(name)
        // The name also goes to the adapter, which displays it in the post rows.
        postsAdapter?.setUserName(name)
    }

    private fun handleProfileImageId(imageId: String) {
        // The same id string is used as the header image source and passed to the adapter as the
        // user image URL.
        loadImage(applicationContext, imageId, binding.collapsingToolbarContent.userImage)
        postsAdapter?.setUserImageUrl(imageId)
    }
}
