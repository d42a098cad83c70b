/*
 * Captures the Gson type Any through a TypeToken subclass.
 */
package com.news.screens.util.extensions

import com.google.gson.reflect.TypeToken

internal class GenericTypeToken : TypeToken<Any>()
