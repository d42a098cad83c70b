/*
 * Shows a paged notifications feed and defers all view setup until the view model's initialization
 * LiveData delivers its args. User actions and adapter load states go into viewModel.inputs as
 * NotificationsUIEvent values. In return, screen state, paging data, error toasts and refresh
 * requests come back from viewModel.outputs and are applied to the binding. isDarkMode is read
 * once in onCreate and used by every later theme color lookup. initAdapter must run before
 * setupRefreshLayout and observeFlows, because both cast binding.notificationList.adapter to
 * NotificationsAdapter.
 */
package landaZo.core.presentation.flow.notifications

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.parcelize.Parcelize
import landaZo.common.api.model.customizations.OWTheme
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreFragmentNotificationsBinding
import landaZo.core.di.CoreComponent
import landaZo.core.sample.ui.BaseArgs
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.collectLatestLifecycleFlow
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getTheme
import landaZo.core.utils.getThemeColor
import landaZo.core.utils.observeOnce
import landaZo.core.utils.showCautionToast
import landaZo.core.utils.visibleIf
import landaZo.core.utils.applyPrimaryBgColor
import landaZo.core.utils.general.setLayoutVisibilityListener
import landaZo.core.utils.logger.OWLogger
import landaZo.core.view.wrapWithBrandColor

internal class NotificationsFragment :
    BaseFragment<LandazoCoreFragmentNotificationsBinding,
            NotificationsVM,
            NotificationsVMContract,
            NotificationsFragment.Arguments,
            Unit>() {

    /**
     * Parcelize makes the arguments Parcelable so they can be stored in a Bundle; postId and
     * conversationOptions fulfil BaseArgs, while spotId is an extra field.
     */
    @Parcelize
    data class Arguments(
        override val postId: String,
        override val conversationOptions: ConversationOptions,
        val spotId: String
    ) : BaseArgs

    override fun getViewBinding(owInflater: LayoutInflater) = LandazoCoreFragmentNotificationsBinding.inflate(owInflater)

    override fun inject(coreComponent: CoreComponent) = coreComponent.injectNotificationsFragment(this)

    /**
     * Stays false until onCreate runs, so it is set before onViewCreated and any color step that
     * reads it.
     */
    private var isDarkMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isDarkMode = owManager.getTheme().isDarkModeEnabled(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The visibility listener is registered right away, while the rest of the UI waits for
        // initialization.
        setNotificationsLayoutVisibilityListener()
        observeOnInitializationCompleted()
    }

    private fun setNotificationsLayoutVisibilityListener() {
        // The listener is bound to viewLifecycleOwner and forwards each eventTime and eventType to
        // the view model unchanged.
        binding.clNotificationsFeedRoot.setLayoutVisibilityListener(viewLifecycleOwner) { eventTime, eventType ->
            viewModel.inputs.onUIEvent(NotificationsUIEvent.OnViewVisibilityChanged(eventTime, eventType))
        }
    }

    private fun observeOnInitializationCompleted() {
        // Nothing below is wired until this LiveData emits, so buttons, list and colors stay unset
        // before initialization completes.
        viewModel.outputs.onInitializationCompletedLiveData.observeOnce(
            viewLifecycleOwner.lifecycleScope,
            viewLifecycleOwner.lifecycleScope.coroutineContext
        ) { baseInitArgs ->
            initViews()
            // The logo is null when config.shared is null, and the adapter receives it as is.
            initAdapter(baseInitArgs.configBrandColor, baseInitArgs.config.shared?.logo)
            // Reads the adapter created one line above, so this call cannot move before
            // initAdapter.
            setupRefreshLayout()
            observeFlows()
            setupCustomThemeColors(owManager.getCustomizedTheme())
            setupThumbnails()
        }
    }

    private fun initViews() {
        binding.notificationsToolbar.ivClose.setOnClickListener {
            viewModel.inputs.onUIEvent(NotificationsUIEvent.OnCloseButtonClicked)
        }
        // Retry both reports the click and asks the paging adapter to retry its failed load.
        binding.notificationListErrorState.btnRetry.setOnClickListener {
            viewModel.inputs.onUIEvent(NotificationsUIEvent.OnErrorTryAgainClicked)
            (binding.notificationList.adapter as NotificationsAdapter).retry()
        }
        binding.notificationListGuestState.btnLogin.setOnClickListener {
            viewModel.inputs.onUIEvent(NotificationsUIEvent.OnLoginClicked)
        }
    }

    private fun initAdapter(configBrandColor: Int?, sharedLogo: String?) {
        val customizedTheme = owManager.getCustomizedTheme()
        // The theme brand color for the current mode wins, then the config color, else null; for
        // example, with no theme brandColor and a config color of red, the adapter gets red.
        val brandColor: Int? = customizedTheme.brandColor?.getColor(isDarkMode) ?: configBrandColor

        val formatHelper = FormatHelper(requireContext())
        // The click callback sends the notification with the current context, and the viewed
        // callback sends only the notification id.
        val adapter = NotificationsAdapter(owManager,
                brandColor,
                sharedLogo,
                formatHelper, { notification ->
            viewModel.inputs.onUIEvent(
                NotificationsUIEvent.OnNotificationClicked(
                    requireContext(),
                    notification
                )
            )
        }, { notificationId ->
            viewModel.inputs.onUIEvent(NotificationsUIEvent.OnNotificationViewed(notificationId))
        },
                viewModel.outputs.userImageInitialsSettings)

        binding.notificationList.apply {
            this.adapter = adapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupRefreshLayout() {
        val adapter = (binding.notificationList.adapter as NotificationsAdapter)

        binding.notificationsSwipeRefreshLayout.setOnRefreshListener {
            viewModel.inputs.onUIEvent(NotificationsUIEvent.OnRefresh)
        }

        // Every load-state change reports the refresh and append states together with the
        // adapter's current item count.
        adapter.addLoadStateListener { loadStates ->
            viewModel.inputs.onUIEvent(
                NotificationsUIEvent.OnLoadStateChanged(
                    loadStates.refresh,
                    loadStates.append,
                    adapter.itemCount
                )
            )
        }
    }

    private fun observeFlows() {
        // The initialization LiveData is observed a second time here, so the brand color is
        // applied from its args.
        observe(viewModel.outputs.onInitializationCompletedLiveData) { baseInitArgs ->
            applyBrandColor(baseInitArgs.configBrandColor)
        }

        collectLatestLifecycleFlow(viewModel.outputs.uiState) { state ->
            updateUIState(state)
        }

        collectLatestLifecycleFlow(viewModel.outputs.notificationsFlow) {
            (binding.notificationList.adapter as NotificationsAdapter).submitData(it)
        }

        // The emitted value is ignored; the toast always shows the same string resource.
        collectLatestLifecycleFlow(viewModel.outputs.showErrorToast) {
            requireContext().showCautionToast(
                resourceProvider.getString(R.string.landazo_core_notification_error_different_app)
            )
        }

        collectLatestLifecycleFlow(viewModel.outputs.refreshTrigger) {
            (binding.notificationList.adapter as NotificationsAdapter).refresh()
        }
    }

    private fun updateUIState(state: NotificationsState) {
        OWLogger.d("NotificationFeed state: $state")

        // The list stays visible during Refreshing, so current items remain on screen while the
        // spinner runs.
        binding.notificationList.visibleIf(
                state is NotificationsState.Content ||
                        state is NotificationsState.Refreshing
        )

        binding.notificationListEmptyState.root.visibleIf(state is NotificationsState.Empty)
        binding.notificationListErrorState.root.visibleIf(state is NotificationsState.Error)
        binding.notificationListGuestState.root.visibleIf(state is NotificationsState.Guest)
        binding.loadingViewGroup.root.visibleIf(state is NotificationsState.InitialLoading)

        // Any state other than Refreshing or InitialLoading stops the spinner; for Error, only the
        // error view is visible and isRefreshing becomes false.
        binding.notificationsSwipeRefreshLayout.isRefreshing =
                state is NotificationsState.Refreshing ||
                        state is NotificationsState.InitialLoading
    }

    private fun setupCustomThemeColors(theme: OWTheme?) {
        // A null theme leaves every background and the spinner color at their layout defaults.
        theme?.let {
            it.applyPrimaryBgColor(isDarkMode, binding.clNotificationsFeedRoot)
            it.applyPrimaryBgColor(isDarkMode, binding.notificationListGuestState.fullScreenGuestView)
            it.applyPrimaryBgColor(isDarkMode, binding.notificationListErrorState.fullScreenErrorView)
            it.applyPrimaryBgColor(isDarkMode, binding.notificationListEmptyState.fullScreenEmptyView)
            it.applyPrimaryBgColor(isDarkMode, binding.loadingViewGroup.loadingView)

            // The spinner colors change only when the theme defines a loader color for this mode.
            it.loaderColor?.getColor(isDarkMode)?.let { loaderColor ->
                binding.notificationsSwipeRefreshLayout.setColorSchemeColors(loaderColor)
            }
        }
    }

    private fun applyBrandColor(configBrandColor: Int?) {
        // With neither a theme nor a config brand color, the method returns early and both buttons
        // keep their default styling.
        val brandColor: Int = owManager.getCustomizedTheme().brandColor?.getColor(isDarkMode) ?: configBrandColor ?: return

        binding.notificationListErrorState.btnRetry.setTextColor(brandColor)
        TextViewCompat.setCompoundDrawableTintList(
            binding.notificationListErrorState.btnRetry,
            ColorStateList.valueOf(brandColor)
        )

        binding.notificationListGuestState.btnLogin.wrapWithBrandColor(brandColor)
    }

    private fun setupThumbnails() {
        // Guest and empty states share the info drawable, while the error state uses the error
        // drawable.
        val thumbnails = listOf(
            binding.notificationListGuestState.ivThumbnail to R.drawable.landazo_core_bg_notifications_state_info,
            binding.notificationListEmptyState.ivThumbnail to R.drawable.landazo_core_bg_notifications_state_info,
            binding.notificationListErrorState.ivThumbnail to R.drawable.landazo_core_bg_notifications_state_error
        )

        thumbnails.forEach { (imageView, imageRes) ->
            val customizedTheme = owManager.getCustomizedTheme()
            customizedTheme.applyGradientOverlayToThumbnail(isDarkMode, imageRes, imageView)
        }
    }

    private fun OWTheme.applyGradientOverlayToThumbnail(isDarkMode: Boolean, drawableRes: Int, view: ImageView) {
        // Fades from transparent at the top to the screen background at the bottom, so the
        // thumbnail blends into the page. Without a themed background it falls back to the
        // landazo_core_color_g1_l6 attribute.
        val gradientColor =
            primaryBackgroundColor?.getColor(isDarkMode) ?: binding.root.context.getThemeColor(R.attr.landazo_core_color_g1_l6)
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, gradientColor)
        )
        // LayerDrawable draws later layers on top, so the gradient covers the bottom of the state
        // drawable.
        val layers = arrayOf(ContextCompat.getDrawable(requireContext(), drawableRes), gradient)
        view.setImageDrawable(LayerDrawable(layers))
    }
}
