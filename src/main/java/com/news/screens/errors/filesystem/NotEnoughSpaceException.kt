package com.news.screens.errors.filesystem

import java.io.IOException

/**
 * The device has too little free space for a file.
 */
class NotEnoughSpaceException(message: String? = "Not enough space") : IOException(message)
