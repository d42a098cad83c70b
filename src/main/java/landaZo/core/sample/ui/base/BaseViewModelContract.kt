package landaZo.core.sample.ui.base

/**
 * Marks a view model contract that a [BaseFragment] binds to.
 */
interface BaseViewModelContract
