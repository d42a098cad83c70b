package com.wellarex.nypost.models

// A generic class that contains data and status about loading this data.
sealed class Resource<out T>(val data: T? = null, val message: String? = null) {
    class Success<out T>(data: T) : Resource<T>(data)
    class Error<out T>(message: String, data: T? = null) : Resource<T>(data, message)
    /**
     * Loading and Error may also carry data, so data can be non-null in any state.
     */
    class Loading<out T>(data: T? = null) : Resource<T>(data)
}
