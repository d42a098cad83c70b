package com.news.screens.ui.screen.fragment

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.styles.ColorStyle
import java.io.Serializable

/**
 * Parameters that must be supplied at construction time to a [BaseContainerScreenFragment]. This is used as [Serializable]
 * fragment arguments.
 */
sealed class ScreenFragmentParams(val colorStyles: Map<String, @JvmSuppressWildcards ColorStyle>) : Serializable {

    /**
     * Represents a ScreenFragment with no parameters.
     */
    open class Empty : Simple("")

    /**
     * An implementation of [ScreenFragmentParams] that launches a screen with a screen id.
     * @property screenId the id of the screen to be loaded
     * @property colorStyles may be used to override color tokens in the embedded screen
     * @property sourceInitiation this parameter may be used to track how the Screen was initiated
     * @property startWithNetwork determines whether the screen should begin with network
     * @property domain the domain name of the screen
    */
    abstract class Simple(
        val screenId: String,
        colorStyles: Map<String, @JvmSuppressWildcards ColorStyle> = emptyMap(),
        val sourceInitiation: ContainerInfo.SourceInitiation = ContainerInfo.SourceInitiation.USER,
        val startWithNetwork: Boolean = true,
        val domain: String = ""
    ) : ScreenFragmentParams(colorStyles)
}
