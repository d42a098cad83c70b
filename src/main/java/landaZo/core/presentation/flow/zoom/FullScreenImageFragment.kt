package landaZo.core.presentation.flow.zoom

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.parcelize.Parcelize
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreFragmentFullScreenImageBinding
import landaZo.core.di.CoreComponent
import landaZo.core.sample.ui.BaseArgs
import landaZo.core.sample.ui.BaseFragment
import landaZo.core.utils.collectLatestLifecycleFlow
import landaZo.core.utils.gone
import landaZo.core.view.setDebouncedClickListener

internal class FullScreenImageFragment :
    BaseFragment<LandazoCoreFragmentFullScreenImageBinding, FullScreenImageVM, FullScreenImageVMContract,
        FullScreenImageFragment.Arguments, Unit>() {
    @Parcelize
    internal data class Arguments(
        override val postId: String,
        override val conversationOptions: ConversationOptions,
        val imageId: String,
        val thumbnailWidth: Int,
        val thumbnailHeight: Int,
    ) : BaseArgs, Parcelable

    override fun getViewBinding(
        owInflater: LayoutInflater,
    ) = LandazoCoreFragmentFullScreenImageBinding.inflate(owInflater)

    override fun inject(coreComponent: CoreComponent) {
        coreComponent.injectFullScreenImageFragment(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must hold the image URL before observers start, so the first non-null
        // value arrives straight away.
        viewModel.inputs.initWithArgs(args)

        setupObservers()
        setupCloseButton()
        setupOnBackPressedCallback()
        // The zoom-in starts together with the image load, so it animates whatever is drawn first.
        startZoomAnimation()
    }

    /**
     * Sets up the on back pressed callback.
     * The callback is added to the activity's on back pressed dispatcher.
     * The callback is triggered when the device's back button is pressed.
     * The callback is used to notify the view model that the back button has been pressed.
     */
    private fun setupOnBackPressedCallback() {
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.inputs.onUIEvent(FullScreenImageUIEvent.OnBackPressedClicked)
                    }
                },
            )
    }

    /**
     * Sets up observers for the view model's outputs.
     * The observers are used to update the UI when the view model's outputs change.
     */
    private fun setupObservers() {
        collectLatestLifecycleFlow(
            viewModel.outputs.closeActivitySharedFlow,
        ) {
            // Each close request restarts the close animation; collectLatest drops a run that has
            // not finished.
            runCloseAnimation()
        }

        collectLatestLifecycleFlow(
            viewModel.outputs.imageUrl.filterNotNull(),
        ) { imageUrl ->
            loadImage(imageUrl)
        }
    }

    private fun loadImage(imageUrl: String) {
        val imageId = args.imageId
        val thumbnailWidth = args.thumbnailWidth
        val thumbnailHeight = args.thumbnailHeight

        val fullImageOriginalUrl = "https://images.example/image/upload/f_png/"
        val overridesParams = ",h_$thumbnailHeight,w_$thumbnailWidth/"
        // dropLast removes the trailing slash so size overrides join the format segment. For
        // example, 120x80 and "#abc" give ".../f_png,h_80,w_120/avatars/abc".
        val fullImageOriginalUrlWithOverrides =
            fullImageOriginalUrl.dropLast(1) + overridesParams + imageId.replace("#", "avatars/")

        val requestBuilder: RequestBuilder<Drawable> = Glide.with(this)
            .load(fullImageOriginalUrlWithOverrides)
            .onlyRetrieveFromCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        // The cached thumbnail is shown until the full-size image loads.
        Glide.with(this)
            .load(imageUrl)
            .thumbnail(requestBuilder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.expandedImage)
    }

    /**
     * Sets up the close button.
     * The close button is used to notify the view model that the close button has been clicked.
     * The close button is used to close the activity.
     */
    private fun setupCloseButton() {
        binding.closeButton.setDebouncedClickListener {
            viewModel.inputs.onUIEvent(FullScreenImageUIEvent.OnCloseButtonClicked)
        }
    }

    /**
     * Runs the close animation.
     * The close animation zooms out the image while the close button fades out.
     * The close animation is used to close the activity.
     */
    private fun runCloseAnimation() {
        val zoomOutAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.landazo_core_zoom_out)
        val fadeOutAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.landazo_core_fade_out)

        zoomOutAnimation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The button fades out while the image zooms out, not after it.
                    binding.closeButton.startAnimation(fadeOutAnimation)
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The views are hidden before finishing, so nothing is drawn while the
                    // activity closes.
                    binding.expandedImage.gone()
                    binding.closeButton.gone()
                    binding.root.rootView.gone()

                    // This finishes the host activity, not just this fragment.
                    requireActivity().finishAfterTransition()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    // do nothing
                }
            },
        )
        binding.expandedImage.startAnimation(zoomOutAnimation)
    }

    /**
     * Starts the zoom animation.
     * The zoom animation is a zoom in animation.
     * The zoom animation is used to open the activity.
     */
    private fun startZoomAnimation() {
        val zoomInAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.landazo_core_zoom_in)
        binding.expandedImage.startAnimation(zoomInAnimation)
    }
}
