package landaZo.core.sample.ui.base

import landaZo.core.sample.ui.BaseArgs
import landaZo.core.sample.ui.BaseFragment

/**
 * Pairs a fragment class with its argument type; args may be null.
 */
internal data class Navigation<out F : BaseFragment<*, *, *, ARGS, *>, ARGS : BaseArgs>(
    val fragmentType: Class<out F>, val args: ARGS?
)
