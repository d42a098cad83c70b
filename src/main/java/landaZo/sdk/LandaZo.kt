package landaZo.sdk

import android.content.Context
import landaZo.common.SPViewActionsCallbacks
import landaZo.common.SpotCallback
import landaZo.common.SpotException
import landaZo.common.SpotLayoutListener
import landaZo.common.SpotVoidCallback
import landaZo.common.analytics.AnalyticsEventDelegate
import landaZo.common.conversation.comment.OWCommentCreationStyle
import landaZo.common.customui.CustomUIDelegate
import landaZo.common.login.LoginDelegate
import landaZo.common.options.ConversationOptions
import landaZo.common.options.OWViewableMode
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.utils.logger.OWLogger

object LandaZo {

    /**
     * This method fetches conversation's details and provides the result in a callback.
     * To configure conversations and comments to your liking, you can pass a `ConversationOptions` object.
     * Call the method `defaultOptions` for Conversation's default options.
     * @param [conversationId] - The id of the conversation.
     * @param [conversationOptions] - Options to configure the conversation.
     * @param [callback] - The callback for returning the result or a SpotException.
     * @param [layoutListener] - Listener for layout events.
     * @param [viewActionsCallbacks] - Callbacks for handling view actions events.
     */

    fun getPreConversationFragment(
        conversationId: String,
        conversationOptions: ConversationOptions =
            defaultOptions(),
        callback: SpotCallback,
        layoutListener: SpotLayoutListener? = null,
        viewActionsCallbacks: SPViewActionsCallbacks? = null
    ) {
        // This sets the mode on the passed object itself, so the caller's instance is changed too.
        // It runs before applyCreationStyle so the copy keeps the mode. The default argument is
        // evaluated anew on every call.
        conversationOptions.viewableMode = OWViewableMode.PART_OF_FLOW

        // A null value is forwarded to the manager as given.
        LandaZoSdkManager.getInstance().setViewActionsCallbacks(viewActionsCallbacks)
        LandaZoSdkManager.getInstance().setLayoutListener(layoutListener)

        LandaZoSdkManager.getInstance().getPreConversationFragment(
            conversationId,
            applyCreationStyle(conversationOptions)
        ) { response ->
            if (response is LandaZoResponse.Success) {
                callback.onSuccess(response.data)
            } else if (response is LandaZoResponse.Error) {
                callback.onFailure(response.error.toSpotException())
            }
        }
    }

    /**
     * This method fetches conversation's details and provides the result in a callback.
     *
     * To configure conversations and comments to your liking, you can pass a `ConversationOptions` object.
     * Call the method `defaultOptions` for Conversation's default options.
     * @see getPreConversationFragment
     * @param [conversationId] - The id of the conversation.
     * @param [context] - The Android context.
     * @param [conversationOptions] - Options to configure the conversation.
     * @param [callback] - The callback for returning the result or a SpotException.
     * @param [viewActionsCallbacks] - Callbacks for handling view actions events.
     */

    @Suppress("unused")
    fun getConversationIntent(
        context: Context,
        conversationId: String,
        conversationOptions: ConversationOptions =
            defaultOptions(),
        callback: SpotCallback,
        viewActionsCallbacks: SPViewActionsCallbacks? = null
    ) {
        // This mutates the caller's options, as in getPreConversationFragment. The default
        // argument gives a fresh object per call.
        conversationOptions.viewableMode = OWViewableMode.PART_OF_FLOW

        LandaZoSdkManager.getInstance().setViewActionsCallbacks(viewActionsCallbacks)

        LandaZoSdkManager.getInstance().getConversationIntent(
            context,
            conversationId,
            applyCreationStyle(conversationOptions)
        ) { response ->
            if (response is LandaZoResponse.Success) {
                callback.onSuccess(response.data)
            } else if (response is LandaZoResponse.Error) {
                callback.onFailure(response.error.toSpotException())
            }
        }
    }

    /**
     * Initializes the SDK with the given spot id.
     * @param [context] - The Android context.
     * @param [spotId] - The spot id
     */
    @Synchronized
    fun init(context: Context, spotId: String) {
        // Both overloads lock on LandaZo. The lock is reentrant, so this nested call does not block
        // itself.
        init(context, spotId, null)
    }

    /**
     * Initializes the SDK with the given spot id.
     * @param [context] - The Android context.
     * @param [spotId] - The spot id
     * @param [callback] - the callback for ready event
     */
    @Synchronized
    fun init(context: Context, spotId: String, callback: SpotVoidCallback?) {
        LandaZoSdkManager.getInstance().init(context, spotId) { response ->
            if (callback != null) {
                // An exception thrown inside callback.onSuccess is caught here and reported
                // through onFailure, so one init can call onSuccess and then onFailure.
                try {
                    if (response is LandaZoResponse.Success) {
                        callback.onSuccess()
                    } else if (response is LandaZoResponse.Error) {
                        callback.onFailure(response.error.toSpotException())
                    }
                } catch (ex: Exception) {
                    callback.onFailure(ex.toSpotException())
                }
            }
        }
    }

    fun defaultOptions(): ConversationOptions {
        return ConversationOptions.default()
    }

    // Returns a copy of the options, forcing the light comment creation style when the SDK requires it
    fun applyCreationStyle(
        conversationOptions: ConversationOptions
    ): ConversationOptions {
        // The manager is checked on every call, so its current state decides. When light creation
        // is enabled, it overrides any style the caller chose.
        return conversationOptions.copy(
            commentCreationStyle = if (LandaZoSdkManager.getInstance().isLightCommentCreationEnabled()) {
                OWCommentCreationStyle.Light
            } else {
                conversationOptions.commentCreationStyle
            }
        )
    }

    fun setLoginDelegate(loginDelegate: LoginDelegate) {
        OWLogger.log("setLoginDelegate in LandaZo")
        LandaZoSdkManager.getInstance().setLoginDelegate(loginDelegate)
    }

    @Suppress("unused")
    fun setAnalyticsDelegate(delegate: AnalyticsEventDelegate) {
        LandaZoSdkManager.getInstance().setAnalyticsEventDelegate(delegate)
    }

    fun setCustomUIDelegate(customUIDelegate: CustomUIDelegate) {
        LandaZoSdkManager.getInstance().setCustomUIDelegate(customUIDelegate)
    }

    fun logout(callback: SpotVoidCallback) {
        LandaZoSdkManager.getInstance().logout { response ->
            try {
                if (response is LandaZoResponse.Success) {
                    callback.onSuccess()
                } else if (response is LandaZoResponse.Error) {
                    callback.onFailure(response.error.toSpotException())
                }
            } catch (ex: Exception) {
                // As in init, a throw from onSuccess is turned into an onFailure call for the same
                // response.
                callback.onFailure(ex.toSpotException())
            }
        }
    }

    @Suppress("unused")
    fun startSSO(callback: SpotCallback) {
        LandaZoSdkManager.getInstance().startSSO("") { response ->
            try {
                if (response is LandaZoResponse.Success) {
                    callback.onSuccess(response.data)
                } else if (response is LandaZoResponse.Error) {
                    callback.onFailure(response.error.toSpotException())
                }
            } catch (ex: Exception) {
                // An exception from onSuccess reaches the same callback's onFailure.
                callback.onFailure(ex.toSpotException())
            }
        }
    }

    @Suppress("unused")
    fun completeSSO(codeB: String, callback: SpotCallback) {
        LandaZoSdkManager.getInstance().completeSSO(codeB) { response ->
            try {
                if (response is LandaZoResponse.Success) {
                    callback.onSuccess(response.data)
                } else if (response is LandaZoResponse.Error) {
                    callback.onFailure(response.error.toSpotException())
                }
            } catch (ex: Exception) {
                // An exception from onSuccess reaches the same callback's onFailure.
                callback.onFailure(ex.toSpotException())
            }
        }
    }

    /**
     * A SpotException is returned as is rather than wrapped again; any other Throwable is wrapped
     * in a new SpotException.
     */
    fun Throwable.toSpotException(): SpotException =
        this as? SpotException ?: SpotException(this)
}
