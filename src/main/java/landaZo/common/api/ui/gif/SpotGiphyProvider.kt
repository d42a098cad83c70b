package landaZo.common.api.ui.gif

/**
 * Empty marker type; implementations need supply no members.
 */
interface SpotGiphyProvider
