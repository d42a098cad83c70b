/*
 * Closed set of lifecycle signals, one for resume and one for pause.
 */
package landaZo.core.presentation.flow

internal sealed class LifecycleEvent {
    data object OnResume : LifecycleEvent()
    data object OnPause : LifecycleEvent()
}
