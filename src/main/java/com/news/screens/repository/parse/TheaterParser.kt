package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.Theater

/**
 * Parses the theater endpoint's JSON into the Theater type that [type] names.
 */
abstract class TheaterParser<out T : Theater<*, *>>(gson: Gson) : BaseParser<T>(gson)
