/*
 * Shows a settings screen where three radio buttons pick an ad provider group, along with warnings
 * about disabled ad types. onCreate injects dependencies before super.onCreate, inflates the
 * layout and asks the view model to load state. It then observes the view model's LiveData to
 * check the matching radio and to show the warnings. On back, the checked state of all three
 * radios goes to the view model to be saved before the activity closes.
 */
package landaZo.core.presentation.flow.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import landaZo.core.LandaZoSdkManager
import landaZo.core.databinding.LandazoCoreActivitySettingsBinding
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.presentation.base.BaseMvvmActivity

internal class SettingsActivity : BaseMvvmActivity<SettingsViewModel>() {

    override val toolbarType: ToolbarType = ToolbarType.DEPEND_ON_BRAND_COLOUR

    private var _binding: LandazoCoreActivitySettingsBinding? = null
    /**
     * Valid only after onCreate inflates the layout; any earlier access throws
     * NullPointerException.
     */
    private val binding: LandazoCoreActivitySettingsBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        LandaZoSdkManager.getInstance().getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        _binding = LandazoCoreActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.loadInitialState()
        observeViewModel()
        setupCloseButton()
    }

    /**
     * Fetched through ViewModelProvider on each access, which returns the same instance for this
     * activity while it lives.
     */
    override val viewModel: SettingsViewModel
        get() = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)

    private fun observeViewModel() {
        viewModel.adProviderType.observe(this) { providerType ->
            selectAdProvider(
                adProviderType = providerType!!
            )
        }

        viewModel.warningText.observe(this) {
            binding.googleAdsWarning.visibility = View.VISIBLE
            binding.googleAdsWarning.text = it
        }

        viewModel.webAdsVisibility.observe(this) { visibility ->
            binding.webviewAdsWarning.visibility = visibility!!
        }
    }

    private fun setupCloseButton() {
        backButton?.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Any provider type other than the three listed leaves the radios as they are.
     */
    private fun selectAdProvider(adProviderType: AdProviderType) {
        when (adProviderType) {
            AdProviderType.GOOGLE_ADS -> binding.groupARadio.isChecked = true
            AdProviderType.WEB_VIEW_ADS -> binding.groupBRadio.isChecked = true
            AdProviderType.PUBMATIC_ADS -> binding.groupCRadio.isChecked = true
            else -> Unit
        }
    }

    override fun onBackPressed() {
        viewModel.saveTestGroupSettings(
            isAGroupChecked = binding.groupARadio.isChecked,
            isBGroupChecked = binding.groupBRadio.isChecked,
            isCGroupChecked = binding.groupCRadio.isChecked
        )
        super.onBackPressed()
    }

    companion object
}
