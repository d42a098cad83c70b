package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.App

/**
 * Parses the app endpoint's JSON into the App type that [type] names.
 */
abstract class AppParser<out T : App<*>>(gson: Gson) : BaseParser<T>(gson)
