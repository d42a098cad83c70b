package landaZo.core.presentation.base

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import landaZo.common.options.ConversationOptions
import landaZo.core.presentation.flow.ads.AdvertisementManager
import landaZo.core.utils.logger.OWLogger

/**
 * Base fragment that loads the ad configuration and passes the post id from its arguments
 * to the view model.
 *
 * Subclasses should implement [getViewModel] and optionally observe LiveData via [observe].
 */
internal abstract class BaseMvvmFragment<VM : BaseViewModel>(
    @LayoutRes contentLayoutId: Int = 0
) : BaseFragment(contentLayoutId) {

    companion object

    /** The fragment's view model: a screen overrides it, or (the older form) the function viewModel(). */
    protected open val viewModel: VM get() = viewModel()

    protected open fun viewModel(): VM = viewModel

    protected val postId: String? by lazy {
        arguments?.getString("post id")
    }

    private val postIdOrDefault: String by lazy {
        postId ?: "default"
    }

    /**
     * Simple helper to attach an [Observer] while automatically ignoring null values in the observable stream.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observe(liveData: LiveData<out T?>, observer: (T) -> Unit) =
        liveData.observe(this, Observer<Any?> { data -> (data as T?)?.let(observer) })

    @JvmName("observeLiveData")
    fun <T> LiveData<T>.observe(observer: (T) -> Unit) {
        // Bound to the fragment's lifecycle, not the view's, so the observer stays active until
        // onDestroy; null values never reach the observer.
        observe(this@BaseMvvmFragment, Observer { data ->
            data?.let(observer)
        })
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var advertisementManager: AdvertisementManager

    /* The older screens' calls: the injected members and the post their screens open (under its older name). */
    @JvmName("viewModelFactoryNow")
    protected fun getViewModelFactory() = viewModelFactory

    @JvmName("advertisementManagerNow")
    internal fun getAdvertisementManager() = advertisementManager

    protected fun getSpotName() = postId

    /**
     * Reads the post id and conversation options from the arguments, loads the ad configuration
     * and passes the post id to the view model; logs a hint when no post id is set.
     */
    private fun applyArguments() {
        val postId = arguments?.getString("post id")
        val options = ConversationOptions.fromBundle(arguments?.getBundle("conversation_options"))
        // Without a post id, neither the ads nor the view model are set up, and only a debug hint
        // is logged.
        if (postId != null) {
            // A missing article URL is passed as an empty string rather than skipping the load.
            advertisementManager.loadConfiguration(postId, options.article?.url ?: "")
            this.viewModel.setPostId(postId)
        } else {
            OWLogger.d("To get the post into the pre conversation view you should setup postId. Use LandaZoSdkManager.instanse.getPreConversationFragment(conversationId: String?) method")
        }
    }

    /**
     * Applies the fragment arguments after the base setup.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; advertisementManager must be assigned by now, or the lateinit
        // access throws.
        applyArguments()
    }

    /**
     * Releases advertisement resources before the fragment is destroyed.
     */
    @CallSuper
    override fun onDestroy() {
        // Called whether or not a post id was set, so advertisementManager must always be assigned
        // before destruction.
        advertisementManager.onDestroy()
        super.onDestroy()
    }
}
