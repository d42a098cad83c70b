package landaZo.common.api.exceptions

/**
 * Generic error that represents a Spot exception.
 */
abstract class SpotException : Exception {
    constructor(cause: Throwable) : super(cause)

    /**
     * Leaves both message and cause null, as plain Exception() does.
     */
    constructor()
}
