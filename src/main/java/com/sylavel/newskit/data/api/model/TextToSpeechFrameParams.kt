/*
 * Holds the settings of a text-to-speech frame: a required text string, three optional Text
 * labels, an optional fallback TtsLanguage and a nullable allowNetwork flag. The copy constructor
 * clones the labels and the language through their own copy constructors and copies the other
 * values directly. hashCode covers only text, label and errorLabel on top of the parent hash, a
 * subset of what equals checks, so equal objects still hash alike.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class TextToSpeechFrameParams : FrameParams {
    /**
     * Must be set before the copy constructor, equals or hashCode reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var text: String
    var errorLabel: Text? = null
    var fallbackLocale: TtsLanguage? = null
    var label: Text? = null
    var loadingLabel: Text? = null
    /**
     * Nullable, so an unset value (null) stays distinct from false; it is copied and compared as
     * is.
     */
    var allowNetwork: Boolean? = null

    constructor() : super()

    constructor(from: TextToSpeechFrameParams) : super(from) {
        text = from.text
        errorLabel = from.errorLabel?.let { Text(it) }
        fallbackLocale = from.fallbackLocale?.let { TtsLanguage(it) }
        label = from.label?.let { Text(it) }
        loadingLabel = from.loadingLabel?.let { Text(it) }
        allowNetwork = from.allowNetwork
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextToSpeechFrameParams) return false
        if (!super.equals(other)) return false
        if (text != other.text) return false
        if (errorLabel != other.errorLabel) return false
        if (fallbackLocale != other.fallbackLocale) return false
        if (label != other.label) return false
        if (loadingLabel != other.loadingLabel) return false
        if (allowNetwork != other.allowNetwork) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + Objects.hash(text, label, errorLabel)
        return result
    }

    open class TtsLanguage() : Serializable, Verifiable {
        lateinit var language: String
        /**
         * Starts as an empty string rather than null, and is checked together with language in
         * equals and hashCode.
         */
        var country: String? = ""

        constructor(from: TtsLanguage) : this() {
            language = from.language
            country = from.country
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TtsLanguage) return false
            if (language != other.language) return false
            if (country != other.country) return false
            return true
        }

        override fun hashCode(): Int {
            return Objects.hash(language, country)
        }
    }
}
