/*
 * Reports whether the new create-comment design is on by asking the SDK manager on every call.
 */
package landaZo.core.domain.usecase

import landaZo.core.LandaZoSdkManager

internal class EnableCreateCommentNewDesignUseCase(private val sdkManager: LandaZoSdkManager) {
    fun isCreateCommentNewDesignEnabled(): Boolean {
        return sdkManager.isCreateCommentNewDesignEnabled()
    }
}
