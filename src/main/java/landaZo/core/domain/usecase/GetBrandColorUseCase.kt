package landaZo.core.domain.usecase

import android.graphics.Color
import androidx.core.content.ContextCompat
import landaZo.core.LandaZoSdkManager
import landaZo.core.R
import landaZo.core.domain.model.config.Config
import landaZo.core.utils.logger.OWLogger

class GetBrandColorUseCase {
    fun getBrandColor(config: Config?): Int {
        val brandColor = config?.init?.brandColor
        // A missing or unparsable brand color string is logged and replaced by the colour of
        // DEFAULT_BRAND_COLOR, so this never throws.
        return try {
            Color.parseColor(brandColor)
        } catch (e: Exception) {
            OWLogger.w("Cannot parse color from string: $brandColor")
            ContextCompat.getColor(LandaZoSdkManager.instance.context, DEFAULT_BRAND_COLOR)
        }
    }

    /** The brand colour string of the config the SDK holds ("" when it holds none). */
    fun execute(): String = LandaZoSdkManager.instance.configRepository.getConfigLocally()?.init?.brandColor.orEmpty()

    operator fun invoke(): String = execute()

    companion object {
        private val DEFAULT_BRAND_COLOR = R.color.landazo_core_brand_color
    }
}
