package com.news.screens.errors.network

import java.io.IOException

/**
 * The server answered without a body where one was needed.
 */
class ResponseWithoutBodyException(message: String? = "Response without body") : IOException(message)
