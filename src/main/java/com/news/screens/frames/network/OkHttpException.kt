package com.news.screens.frames.network

import okhttp3.Response
import java.io.IOException

/**
 * A response that came back with a non-2xx status.
 */
class OkHttpException(val response: Response) : IOException("HTTP ${response.code} ${response.message}")
