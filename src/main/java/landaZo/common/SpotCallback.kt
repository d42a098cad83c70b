package landaZo.common

/**
 * The callback of the SDK's asynchronous calls, under the name of the SDK's earlier API.
 */
typealias SpotCallback<T> = landaZo.common.api.callbacks.SpotCallback<T>
