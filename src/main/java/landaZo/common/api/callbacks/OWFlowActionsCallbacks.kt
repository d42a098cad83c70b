package landaZo.common.api.callbacks

/**
 * Interface for defining callbacks that handle user flow actions, such as opening a publisher profile or
 * dismissing the conversation.
 */
interface OWFlowActionsCallbacks
