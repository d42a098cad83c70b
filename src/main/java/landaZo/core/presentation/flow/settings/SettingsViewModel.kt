/*
 * Loads the ad provider type and config-based warnings for the settings screen, and saves the
 * chosen test group. loadInitialState runs through the base execute helper and fetches the
 * provider type for spotId. It publishes that type and then derives a warning text and the web-ads
 * warning visibility from the current config. saveTestGroupSettings turns the three radio states
 * into test data and passes it to the update use case.
 */
package landaZo.core.presentation.flow.settings

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import landaZo.core.R
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.model.config.Config
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.UpdateAbTestGroupUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider

internal class SettingsViewModel(
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    private val resourceProvider: ResourceProvider,
    private val getConfigUseCase: GetConfigUseCase,
    private val getAdProviderTypeUseCase: GetAdProviderTypeUseCase,
    private val updateAbTestGroupUseCase: UpdateAbTestGroupUseCase
) : BaseViewModel(
    sharedPreferencesProvider = sharedPreferencesProvider,
    authorizationRepository = authorizationRepository,
    dispatchers = dispatchers,
    getConfigUseCase = getConfigUseCase,
    resourceProvider = resourceProvider
) {
    private val adProviderTypeData: MutableLiveData<AdProviderType> = MutableLiveData()
    val adProviderType: LiveData<AdProviderType>
        get() = adProviderTypeData

    private val warningTextData = MutableLiveData<String>()
    val warningText: LiveData<String>
        get() = warningTextData

    private val webAdsVisibilityData = MutableLiveData<Int>()
    val webAdsVisibility: LiveData<Int>
        get() = webAdsVisibilityData

    fun loadInitialState() {
        execute(
            call = {
                val adProviderType = getAdProviderTypeUseCase.getAdProviderType(spotId)
                adProviderTypeData.value = adProviderType
                updateWarningState()
            }
        )
    }

    fun saveTestGroupSettings(
        isAGroupChecked: Boolean,
        isBGroupChecked: Boolean,
        isCGroupChecked: Boolean
    ) {
        execute(
            call = {
                val abTestData = buildAbTestData(
                    isAGroupChecked,
                    isBGroupChecked,
                    isCGroupChecked
                )

                updateAbTestGroupUseCase.updateAbTestGroup(abTestData)
            }
        )
    }

    /**
     * Reads the config LiveData's current value only. A null config or a missing mobileSdk
     * therefore counts as nothing disabled: no warning is posted and the web-ads warning is GONE.
     */
    private fun updateWarningState() {
        val config: Config? = getConfigLiveData().value
        val mobileSdk = config?.mobileSdk
        var warningString = ""
        if (mobileSdk?.isPreConversationBannerEnabled == false) {
            warningString += "banner"
        }

        // Example: with banner and interstitial both disabled, the text is "banner and
        // interstitial"; with only interstitial disabled, it is "interstitial".
        if (mobileSdk?.isInterstitialEnabled == false) {
            warningString += if (warningString.isEmpty()) {
                "interstitial"
            } else {
                " and interstitial"
            }
        }
        // With an empty string, warningText stays unset or keeps its last value, so this call
        // never makes the banner warning visible.
        if (warningString.isNotEmpty()) {
            warningTextData.value = resourceProvider.getString(R.string.landazo_core_google_ads_warning, warningString)
        }

        webAdsVisibilityData.value = if (mobileSdk?.isWebAdsEnabled == false) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun buildAbTestData(
        isAGroupChecked: Boolean,
        isBGroupChecked: Boolean,
        isCGroupChecked: Boolean
    ): AbTestData {
        // The first checked flag wins in A, B, C order, and having none checked yields group D.
        val groupName = when {
            isAGroupChecked -> "A"
            isBGroupChecked -> "B"
            isCGroupChecked -> "C"
            else -> "D"
        }

        // The test name is fixed; only the group varies with the radio state.
        return AbTestData(
            testName = "51",
            group = groupName,
        )
    }
}
