/*
 * Runs a nested navigation container: a child FragmentManager that NavigationManager drives in
 * response to events from the activity-scoped NavigationVM. Each instance registers under its own
 * toString() tag and acts only on events carrying that tag, so several containers can share one
 * view model. Arguments are read in onCreate, and the manager is set up in onViewCreated. It
 * builds its first screen only on a fresh start. onDestroyView undoes the registration, the
 * manager and the back callback. Back presses pop the child stack until one entry remains, then
 * pass on to the activity.
 */
package landaZo.core.presentation.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import landaZo.common.internal.helpers.getParcelableObject
import landaZo.core.databinding.LandazoCoreFragmentNavigationBinding
import landaZo.core.presentation.navigation.args.NavigationArguments
import landaZo.core.utils.collectLatestLifecycleFlow

class NavigationFragment<T> : Fragment() {
    private var _binding: LandazoCoreFragmentNavigationBinding? = null
    private val binding get() = _binding!!
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private val navigationViewModel: NavigationVM by activityViewModels()
    private val navigationManager = NavigationManager()
    /**
     * The tag is fixed per instance, so a recreated fragment registers under a new tag.
     */
    private val containerTag: String = toString()
    private lateinit var args: NavigationArguments
    /**
     * Not saved in the arguments bundle; it is only read by initContainer on a fresh start, so it
     * is lost on recreation.
     */
    private var innerFragmentData: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if newInstance was bypassed and the parcelable is missing.
        args = getArgs() ?: throw IllegalArgumentException("No arguments provided")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LandazoCoreFragmentNavigationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        navigationViewModel.init(containerTag)
        val fm = parentFragmentManager
        val innerFm = childFragmentManager
        val views = binding.root
        val activity = requireActivity()
        navigationManager.init(fm, innerFm, views, activity)
        if (savedInstanceState == null) {
            // After a restore, the child FragmentManager already holds its fragments, so the
            // container is not rebuilt.
            navigationManager.initContainer(args, innerFragmentData)
        }
        observeViewModel()
        addOnBackPressedCallback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops this tag from the shared view model so events are no longer routed to a destroyed
        // view.
        navigationViewModel.deleteTag(containerTag)
        _binding = null
        navigationManager.onDestroy()
        onBackPressedCallback.remove()
    }

    private fun getArgs(): NavigationArguments? = requireArguments().getParcelableObject(KEY_ARGS, NavigationArguments::class.java)

    private fun observeViewModel() {
        collectLatestLifecycleFlow(navigationViewModel.navigationEvents) {
            // Events addressed to other containers are ignored here.
            if (it.tag == containerTag) navigationManager.handleNavigation(it.event)
        }
    }

    private fun addOnBackPressedCallback() {
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Keeps the first child entry; popping it would leave the container empty.
                    if (childFragmentManager.backStackEntryCount > 1) {
                        childFragmentManager.popBackStack()
                        return
                    }
                    // Nothing left to pop here: hand the back press to the activity
                    isEnabled = false
                    // The callback was disabled first so the dispatcher skips it here instead of
                    // calling back into it in a loop; it stays disabled afterwards.
                    requireActivity().onBackPressed()
                }
            }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
    }

    companion object {
        private const val KEY_ARGS = "extra_args"

        fun newInstance(
            args: NavigationArguments,
            innerFragmentData: Any? = null,
        ): NavigationFragment<*> =
            NavigationFragment<Any?>().apply {
                arguments = Bundle().apply { putParcelable(KEY_ARGS, args) }
                // A null value is skipped, leaving the field at its default null.
                if (innerFragmentData != null) this.innerFragmentData = innerFragmentData
            }
    }
}
