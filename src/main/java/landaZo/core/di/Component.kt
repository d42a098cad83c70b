/*
 * Injection contract whose single method accepts a BaseMvvmActivity with any type argument.
 */
package landaZo.core.di

import landaZo.core.presentation.base.BaseMvvmActivity

internal interface Component {

    fun inject(activity: BaseMvvmActivity<*>)
}
