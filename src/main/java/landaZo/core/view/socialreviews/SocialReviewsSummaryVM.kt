/*
 * Holds the UI state for a star-rating summary view of one post. initWithArgs must run first: it
 * stores the post id, launches a config load that sets the brand color, and starts observing the
 * conversation so each new rating summary is mapped to a UI model and written into the state.
 * onUIEvent toggles the expanded flag on view clicks. All background work goes through execute,
 * which runs on the IO dispatcher and logs failures.
 */
package landaZo.core.view.socialreviews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import landaZo.core.ConversationOptions
import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.data
import landaZo.core.domain.usecase.conversation.ObserveConversationUseCase
import landaZo.core.presentation.mapper.toUiModel
import landaZo.core.sample.ui.CustomizeViewUIEvent
import landaZo.core.utils.getBrandColor
import landaZo.core.utils.logger.OWLogger

internal class SocialReviewsSummaryVM(
    private val getConfigUseCase: GetConfigUseCase,
    private val observeConversationUseCase: ObserveConversationUseCase
) : ViewModel(),
    SocialReviewsSummaryVMContract,
    SocialReviewsSummaryVMInputsContract,
    SocialReviewsSummaryVMOutputsContract {

    /**
     * Both contracts resolve to this same instance, so inputs and outputs share one state.
     */
    override val inputs = this
    override val outputs = this
    /**
     * Reading this before initWithArgs throws UninitializedPropertyAccessException.
     */
    private lateinit var postId: String
    private var conversationOptions: ConversationOptions? = null
    private var config: Config? = null

    /**
     * State is changed only through update, which applies each change atomically even when
     * coroutines write concurrently.
     */
    private val _uiState = MutableStateFlow(SocialReviewUIState())
    override val uiState: StateFlow<SocialReviewUIState> = _uiState.asStateFlow()

    override fun initWithArgs(args: SocialReviewsSummaryView.Arguments) {
        postId = args.postId
        conversationOptions = args.conversationOptions

        // The config load and the summary observation run as separate coroutines, so either may
        // finish first. If the config load throws, the error is logged and brandColor keeps its
        // default.
        execute(
            call = {
                config =
                    getConfigUseCase(GetConfigUseCase.InParams(postId)).data
                _uiState.update {
                    // copy keeps summaryData and expanded as they are at the moment of the update.
                    it.copy(
                        brandColor = config.getBrandColor()
                    )
                }
            }
        )
        observeSummaryUpdates(postId)
    }

    override fun onUIEvent(uiEvent: SocialReviewsSummaryUIEvent) {
        // CustomizeViewUIEvent is left out of breadcrumbs; every other event is recorded with this
        // class's simple name and the event's toString.
        if (uiEvent !is CustomizeViewUIEvent) {
            CrashSystemManager.addBreadcrumb(
                breadcrumb = CrashSystemBreadCrumb.UiEvent(
                    SocialReviewsSummaryVM::class.simpleName,
                    uiEvent.toString()
                )
            )
        }
        when (uiEvent) {
            is SocialReviewsSummaryUIEvent.OnViewClicked -> {
                // Each click flips the flag: false becomes true, and a second click returns it to
                // false.
                _uiState.update { uIState ->
                    uIState.copy(
                        expanded = !uIState.expanded
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Null conversations and those without a starRatingSummary are skipped. Collection lasts until
     * viewModelScope is cancelled, and each call starts another collector.
     */
    private fun observeSummaryUpdates(postId: String) {
        execute(
            call = {
                observeConversationUseCase(
                    ObserveConversationUseCase.InParams(postId)
                ).filterNotNull()
                    .mapNotNull { it.starRatingSummary }
                    .map { it.toUiModel() }
                    .collectLatest { summary ->
                        _uiState.update { uiState ->
                            uiState.copy(
                                summaryData = summary
                            )
                        }
                    }
            }
        )
    }

    // Runs call on the IO dispatcher; failures are logged and handed to catch.
    private fun execute(
        call: suspend () -> Unit,
        catch: ((Throwable) -> Unit)? = null
    ): Job = viewModelScope.launch {
        try {
            withContext(Dispatchers.IO) { call() }
        } catch (e: Throwable) {
            // An exception without a message is logged with an empty string.
            OWLogger.w(e.message ?: "", exception = e)
            catch?.invoke(e)
        }
    }
}
