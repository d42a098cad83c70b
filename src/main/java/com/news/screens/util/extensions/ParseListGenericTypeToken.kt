/*
 * Captures the generic type List<Any> for Gson deserialization.
 */
package com.news.screens.util.extensions

import com.google.gson.reflect.TypeToken

internal class ParseListGenericTypeToken : TypeToken<List<Any>>()
