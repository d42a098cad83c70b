package com.news.screens.models

import com.news.screens.models.base.Addition
import com.news.screens.models.base.TargetType

/**
 * Link instance
 *
 * @property type type of addition [LinkAddition.TYPE]
 * @property target [TargetType]
 * @property webSettings [WebSettings]
 * @property injectedJsAndroid list of scripts configs
 * */
open class LinkAddition : Addition {

    var target: TargetType? = null
    var webSettings: WebSettings? = null
    /**
     * Defaults to an empty list and is never null.
     */
    var injectedJsAndroid: List<JavascriptConfig> = emptyList()

    constructor() : super()

    /**
     * Shallow copy: webSettings and the injectedJsAndroid list are shared with the source, not
     * cloned.
     */
    constructor(from: LinkAddition) : super(from) {
        this.target = from.target
        this.webSettings = from.webSettings
        this.injectedJsAndroid = from.injectedJsAndroid
    }

    companion object {
        /** Value [LinkAddition.type] */
        const val TYPE = "link"
    }
}
