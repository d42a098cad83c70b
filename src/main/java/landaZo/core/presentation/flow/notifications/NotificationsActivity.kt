/*
 * Shows the notifications of one post. start() puts the post id and theme extras in the launching
 * intent. onCreate injects dependencies, inflates the layout, sets dark mode, wires the adapter to
 * the list, subscribes to the view model's list and counter LiveData, then asks it to load. Row
 * taps go back through the adapter callback to the view model.
 */
package landaZo.core.presentation.flow.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.LandaZoSdkManager
import landaZo.core.databinding.LandazoCoreActivityNotificationsBinding
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.utils.applyTheme
import landaZo.core.utils.disableDarkMode
import landaZo.core.utils.enableDarkMode

internal class NotificationsActivity : BaseMvvmActivity<NotificationsViewModel>() {

    /**
     * Set in onCreate; requireBinding() throws if it is read before that.
     */
    private var binding: LandazoCoreActivityNotificationsBinding? = null
    override val toolbarType = ToolbarType.DEFAULT
    private var adapter: NotificationsListAdapter? =  null

    companion object {
        fun start(
            context: Context,
            postId: String,
            themeParams: LandaZoThemeParams,
        ) {
            context.startActivity(
                Intent(context, NotificationsActivity::class.java)
                    .putExtra("post_id", postId)
                    .putExtras(themeParams.toBundle())
            )
        }
    }

    /**
     * Each read goes through ViewModelProvider, which returns the same activity-scoped instance,
     * so repeated reads do not build new view models.
     */
    override val viewModel: NotificationsViewModel get() =
        ViewModelProvider(this, viewModelFactory).get(NotificationsViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Because of the safe call, injection is skipped when getComponent() returns null.
        LandaZoSdkManager.getInstance().getComponent()?.inject(this)

        super.onCreate(savedInstanceState)

        binding = LandazoCoreActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(requireBinding().root)

        openLoginOrPrompt()

        // initAdapter must run before setupRecyclerView, or the list would be given a null
        // adapter. Observers are registered before loadNotifications is called.
        initAdapter()
        setupRecyclerView()
        observeViewModel()

        setupBackButton()

        viewModel.loadNotifications()

        themeParams.applyTheme(
            requireBinding().rootContainer,
            requireBinding().notificationCounter,
        )
    }

    private fun requireBinding(): LandazoCoreActivityNotificationsBinding {
        return binding!!
    }

    private fun initAdapter() {
        adapter = NotificationsListAdapter(
            onAction = { notification -> viewModel.onNotificationClicked(notification) }
        )
    }

    private fun observeViewModel() {
        observe(viewModel.getNotificationsLiveData()) { list ->
            adapter?.updateNotifications(list)
        }

        observe(viewModel.getCounterLiveData()) { counter ->
            requireBinding().notificationCounter.setText(counter.totalCount)
        }
    }

    private fun setupBackButton() {
        requireBinding().closeButton.setOnClickListener { onBackPressed() }
    }

    /**
     * Turns dark mode on with the theme's dark color, or turns it off, as themeParams decides for
     * this context.
     */
    private fun openLoginOrPrompt() {
        if (themeParams.isDarkModeEnabled(this)) {
            enableDarkMode(this, themeParams.darkColor)
        } else {
            disableDarkMode(this)
        }
    }

    private fun setupRecyclerView() {
        requireBinding().notificationsList.apply {
            // Fixed size tells RecyclerView that changes to its content never resize the list view
            // itself.
            setHasFixedSize(true)
            adapter = this@NotificationsActivity.adapter
            layoutManager = LinearLayoutManager(this@NotificationsActivity)
        }
    }
}
