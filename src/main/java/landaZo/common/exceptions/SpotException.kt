package landaZo.common.exceptions

/**
 * The error the SDK's callbacks report, under the name of the SDK's earlier API.
 */
typealias SpotException = landaZo.common.api.exceptions.SpotException
