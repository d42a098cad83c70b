/*
 * Holds the state of the conversation filter tabs and publishes it as flows. initWithArgs stores
 * the arguments, loads the config on the IO dispatcher and sets the brand color. It then either
 * uses the tabs given in the arguments or fetches tab metadata, showing loading placeholders until
 * the fetch answers. Tab clicks arrive through onUIEvent, may update the selected tab and are
 * emitted on a shared flow. initWithArgs must run before loadFiltersMetadata because postId is
 * only set there.
 */
package landaZo.core.view.filtertabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import landaZo.core.ConversationOptions
import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.filtertabs.GetFilterTabsMetadataUseCase
import landaZo.core.sample.ui.CustomizeViewUIEvent
import landaZo.core.domain.usecase.getData
import landaZo.core.utils.getBrandColor

internal class FilterTabsVM(
    private val getFilterTabsMetadataUseCase: GetFilterTabsMetadataUseCase,
    private val getConfigUseCase: GetConfigUseCase
) : ViewModel(),
    FilterTabsVMContract,
    FilterTabsVMInputsContract,
    FilterTabsVMOutputsContract {

    /**
     * Both contract views return this same instance.
     */
    override val inputs: FilterTabsVM = this
    override val outputs: FilterTabsVM = this

    /**
     * Read by loadFiltersMetadata, so calling it before initWithArgs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var postId: String
    private var conversationOptions: ConversationOptions? = null
    private var config: Config? = null
    /**
     * When false, a click is only emitted and the selected tab stays as it is.
     */
    private var selectTabOnClick: Boolean = false

    private val _filterTabsListState = MutableStateFlow<List<Tab>>(emptyList())
    override val filterTabsListState = _filterTabsListState.asStateFlow()

    private val _selectedFilterTabState: MutableStateFlow<Tab.ConversationFilter> = MutableStateFlow(Tab.ConversationFilter.DEFAULT_TAB)
    override val selectedFilterTabState = _selectedFilterTabState.asStateFlow()

    /**
     * No replay, plus a one-slot buffer, so tryEmit never suspends; a click is dropped if no one
     * collects or if the slot is still full.
     */
    private val _onFilterTabClickedSharedState = MutableSharedFlow<Tab.ConversationFilter>(replay = 0, extraBufferCapacity = 1)

    @Suppress("UnusedPrivateMember")
    val onFilterTabClickedSharedState = _onFilterTabClickedSharedState.asSharedFlow()

    /**
     * Set before the fetch starts so that repeated calls don't load twice, and cleared on failure
     * so that a later call can retry.
     */
    private var hasAlreadyInitialized = false

    private val _brandColorState = MutableStateFlow<Int?>(null)
    override val brandColorState = _brandColorState.asStateFlow()

    override fun initWithArgs(args: FilterTabsView.Arguments) {
        postId = args.postId
        conversationOptions = args.conversationOptions
        selectTabOnClick = args.selectTabOnClick

        viewModelScope.launch(Dispatchers.IO) {
            val configUseCaseResult = getConfigUseCase.invoke(
                GetConfigUseCase.InParams(postId)
            )
            // Stored before the tabs are set up, because isTabsEnabledByConfig reads it.
            config = configUseCaseResult.getData()

            _brandColorState.value = config.getBrandColor()

            // Initialize tabs and selected tab
            args.filterTabs?.let {
                _filterTabsListState.value = it
                selectFilterTab(args.selectedTab ?: selectedFilterTabState.value)
            } ?: run {
                loadFiltersMetadata()
            }
        }
    }

    override fun onUIEvent(uiEvent: FilterTabsUIEvent) {
        // Record a crash system breadcrumb, except for customization events
        if (uiEvent !is CustomizeViewUIEvent) {
            CrashSystemManager.addBreadcrumb(
                CrashSystemBreadCrumb.UiEvent(
                    FilterTabsVM::class.simpleName,
                    uiEvent.toString()
                )
            )
        }

        when (uiEvent) {
            is FilterTabsUIEvent.OnConversationFilterTabClicked -> handleOnFilterTabClicked(uiEvent.tab)
        }
    }

    /**
     * False while the config is not loaded or lacks a conversation config.
     */
    private fun isTabsEnabledByConfig() = config?.conversationConfig?.enableTabs ?: false

    private fun handleOnFilterTabClicked(selectedTab: Tab.ConversationFilter) {
        // Tabs are compared by id, so clicking the selected tab neither reselects it nor emits it.
        if (selectedTab.id == selectedFilterTabState.value.id) return
        if (selectTabOnClick) selectFilterTab(selectedTab)
        _onFilterTabClickedSharedState.tryEmit(selectedTab)
    }

    private fun selectFilterTab(selectedTab: Tab.ConversationFilter) {
        _selectedFilterTabState.value = selectedTab
    }

    fun loadFiltersMetadata() {
        // Returns silently when tabs are disabled by config or when a load has already started or
        // succeeded.
        if (!isTabsEnabledByConfig() || hasAlreadyInitialized) return
        hasAlreadyInitialized = true

        // Placeholder list: the default tab plus three loading tabs, shown until the response
        // arrives.
        _filterTabsListState.value = createLoadingTabs()

        viewModelScope.launch {
            val response = getFilterTabsMetadataUseCase.invoke(
                GetFilterTabsMetadataUseCase.InParams(postId)
            )
            when (response) {
                is UseCaseResponse.Success -> {
                    _filterTabsListState.value = response.data
                    // Keeps the current selection if the new list contains it by equality.
                    // Example: selected DEFAULT_TAB, response [A, B] selects A. An empty response
                    // leaves the selection unchanged.
                    if (response.data.isNotEmpty() && !response.data.contains(_selectedFilterTabState.value)) {
                        val firstTab = response.data.first()
                        selectFilterTab(firstTab)
                    }
                }

                is UseCaseResponse.Failure -> {
                    hasAlreadyInitialized = false
                    // Clears the loading placeholders, so no tabs are shown after a failure.
                    _filterTabsListState.value = emptyList()
                }
            }
        }
    }

    private fun createLoadingTabs(): ArrayList<Tab> {
        val tabs = arrayListOf<Tab>()
        tabs.add(Tab.ConversationFilter.DEFAULT_TAB)
        tabs.add(Tab.Loading)
        tabs.add(Tab.Loading)
        tabs.add(Tab.Loading)
        return tabs
    }
}
