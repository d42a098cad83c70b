package landaZo.common.api.callbacks

/**
 * Interface for defining callbacks that handle user actions within views, such as comment submissions and community navigation.
 */
interface OWViewActionsCallbacks
