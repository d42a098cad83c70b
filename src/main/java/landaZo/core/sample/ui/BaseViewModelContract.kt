package landaZo.core.sample.ui

/**
 * Marks a view model contract that a [BaseFragment] binds to.
 */
interface BaseViewModelContract
