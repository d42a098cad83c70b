package com.wellarex.nypost.marketing.aqfer

/**
 * Sealed, so every getter must sit in this package and module.
 */
sealed class Getter(){

    /**
     * Get the data asynchronously
     * You should override this method to create an accesor to fetch own parameter in asynchronous way
     *
     * @return Any:Any?
     */
    abstract suspend fun getData(): Any?
}
