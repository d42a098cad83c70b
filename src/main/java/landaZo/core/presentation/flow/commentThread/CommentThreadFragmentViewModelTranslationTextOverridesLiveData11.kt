/*
 * Config observer that selects translation text overrides for the stored locale and posts them to
 * a MediatorLiveData. For a non-null Config, it looks up the locale in
 * conversationConfig.translationTextOverrides and posts the map it finds. It posts null when the
 * section or the language entry is missing, while a null Config leaves the LiveData untouched.
 */
package landaZo.core.presentation.flow.commentThread

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.domain.model.config.Config

internal class CommentThreadFragmentViewModelTranslationTextOverridesLiveData11(
    sharedPreferencesProvider: SharedPreferencesProvider,
    translationTextOverridesLiveData: MediatorLiveData<Map<TranslationTextOverrides, String>>,
) : Lambda<Unit>(1), Function1<Config?, Unit> {
    private val sharedPreferencesProvider: SharedPreferencesProvider
    private val translationTextOverridesLiveData: MediatorLiveData<Map<TranslationTextOverrides, String>>

    init {
        this.sharedPreferencesProvider = sharedPreferencesProvider
        this.translationTextOverridesLiveData = translationTextOverridesLiveData
    }

    override fun invoke(config: Config?) {
        if (config != null) {
            var lang = sharedPreferencesProvider.getSpotLocale()
            // Only the exact value "es" is remapped, so "es" looks up the "es-ES" key, while a
            // locale like "es-MX" is used as it is.
            if (lang == "es") {
                lang = "es-ES"
            }

            val translationTextOverrides =
                config.conversationConfig?.translationTextOverrides?.get(lang)
            // postValue may be called from any thread and delivers on the main thread; several
            // posts made before delivery collapse into the last value.
            translationTextOverridesLiveData.postValue(translationTextOverrides)
        }
    }
}
