/*
 * Makes an utterance id from frame text: its MD5, or its hash code if the digest is empty.
 */
@file:JvmName("TextToSpeechHelperKt")

package com.sylavel.newskit.util

import com.news.screens.util.Util
import com.sylavel.newskit.data.api.model.TextToSpeechFrameParams

fun TextToSpeechFrameParams.getUtteranceId(): String =
    Util.md5(text).takeIf { it.isNotEmpty() } ?: text.hashCode().toString()
