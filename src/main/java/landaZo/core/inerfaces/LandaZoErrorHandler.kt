package landaZo.core.inerfaces

/**
 * The LandaZoErrorHandler interface allows implementing an error handler to manage errors from Spot Im.
 * This interface provides an onError callback function that takes an error object and a free text string as arguments.
 */
public fun interface LandaZoErrorHandler {
    /**
     * Called when Spot Im encounters an error.
     *
     * @param error The error caught by the SDK.
     * @param freeText Free text representing the error that occurred.
     */
    public fun onError(error: Throwable, freeText: String)
}
